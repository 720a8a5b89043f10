// Stand-in for the Umeng update SDK: the listener type for update check results.
package com.umeng.update;

public interface UmengUpdateListener {

	void onUpdateReturned(int status, UpdateResponse response);
}
