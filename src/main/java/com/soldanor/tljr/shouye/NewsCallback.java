/*
 * Hands parsing of a news response to the home fragment's handler, along with the forceRefresh
 * flag fixed when the request was made.
 */
package com.soldanor.tljr.shouye;

import com.soldanor.tljr.imageload.HttpCallback;

final class NewsCallback implements HttpCallback {

	final HomeNewsPanel owner;
	private final boolean forceRefresh;

	NewsCallback(HomeNewsPanel owner, boolean forceRefresh) {
		this.owner = owner;
		this.forceRefresh = forceRefresh;
	}

	@Override
	public final void onResponse(String json) {
		this.owner.homeFragment.mainHandler.post(new NewsParseTask(this, forceRefresh, json));
	}
}
