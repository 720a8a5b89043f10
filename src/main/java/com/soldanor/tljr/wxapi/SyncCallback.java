/*
 * Receives the sync reply and posts it as a SyncResultTask to the panel's handler, which displays
 * the result.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.imageload.HttpCallback;

final class SyncCallback implements HttpCallback {
	final PersonalInfoPanel owner;

	SyncCallback(PersonalInfoPanel panel) {
		owner = panel;
	}

	@Override
	public final void onResponse(String result) {
		owner.handler.post(new SyncResultTask(this, result));
	}
}
