/*
 * Runs once deletion is confirmed: removes the group from AppConfig, drops its tab from the
 * fragment's top panel when that panel exists, selects the first remaining name, then sends
 * message 8 to the activity's handler.
 */
package com.soldanor.tljr.hangqing;

import android.content.DialogInterface;

import com.soldanor.tljr.appinfo.AppConfig;

final class DeleteGroupConfirmListener implements DialogInterface.OnClickListener {

	final DeleteGroupClickListener deleteListener;

	DeleteGroupConfirmListener(final DeleteGroupClickListener deleteClickListener) {
		super();
		deleteListener = deleteClickListener;
	}

	public final void onClick(final DialogInterface dialog,
			final int which) {
		AppConfig.deleteGroup(deleteListener.groupView.groupName);
		// The top panel may not be built yet, so the AppConfig removal above happens even when no
		// tab is removed.
		if (deleteListener.groupView.activity.hangQingFragment.topPanel != null) {
			deleteListener.groupView.activity.hangQingFragment.topPanel.removeGroup(deleteListener.groupView.groupName);
		}
		// fall back to the first remaining group
		AppConfig.setCurrentGroup(AppConfig.groupNames.get(0));
		deleteListener.groupView.activity.handler.sendEmptyMessage(8);
	}

}
