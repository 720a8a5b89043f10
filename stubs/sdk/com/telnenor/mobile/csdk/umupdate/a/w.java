// Stand-in for the ad ("promoter") SDK inside com.telnenor.mobile: the promoter request. Nothing is fetched: running it reports status 0 (no
// promoters) with an empty list to the callback, when there is one.
package com.telnenor.mobile.csdk.umupdate.a;

import com.telnenor.mobile.PromoterCallback;
import com.telnenor.mobile.csdk.umupdate.models.Promoter;
import com.telnenor.mobile.csdk.umupdate.models.h;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class w {

	public static final Executor c = new InlineExecutor();

	private final PromoterCallback callback;

	public w(h request, PromoterCallback callback, int mode, boolean refresh) {
		this.callback = callback;
	}

	public void a(Executor executor, Void... params) {
		if (callback != null) {
			callback.onResult(0, new ArrayList<Promoter>());
		}
	}

	static final class InlineExecutor implements Executor {
		@Override
		public void execute(Runnable command) {
			command.run();
		}
	}
}
