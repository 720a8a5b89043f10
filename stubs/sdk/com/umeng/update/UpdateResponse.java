// Stand-in for the Umeng update SDK: the type of an update check's details (there never is an update here).
package com.umeng.update;

public class UpdateResponse {
}
