/*
 * Checks connectivity through the system ConnectivityManager.
 */
package com.soldanor.tljr.news.db;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

	/**
	 * 当前是否有可用的网络连接
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, and that counts as
		// offline. A network that exists but is not yet connected also counts as offline.
		return info != null && info.isConnected();
	}
}
