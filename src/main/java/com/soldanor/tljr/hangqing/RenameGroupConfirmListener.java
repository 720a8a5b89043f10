/*
 * Checks the typed name, then applies the rename in order: the quote tab's top panel and the home
 * tab's watchlist panel when they exist, then AppConfig, then the current-group setting, and last
 * the owner view and its title.
 */
package com.soldanor.tljr.hangqing;

import android.content.DialogInterface;
import android.widget.EditText;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.AppUtil;

/**
 * Applies the name typed in the dialog to the owner's group across the open views and AppConfig.
 */
final class RenameGroupConfirmListener implements DialogInterface.OnClickListener {
	final StockGroupView owner;
	private final EditText nameField;

	RenameGroupConfirmListener(StockGroupView stockGroupView, EditText nameField) {
		this.owner = stockGroupView;
		this.nameField = nameField;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Truncation happens first, so the empty and duplicate checks see the truncated name.
		String group = AppUtil.truncateTo20(this.nameField.getText().toString());
		// Returns right after showMessage, so nothing is renamed.
		if (group.equals("")) {
			this.owner.activity.showMessage("请输入名称");
			return;
		}
		// groupNames includes the group's own current name, so typing the unchanged name is also
		// refused as a duplicate.
		if (AppConfig.groupNames.contains(group)) {
			this.owner.activity.showMessage("存在重名分组");
			return;
		}
		// The views are renamed before AppConfig while owner.groupName still holds the old name.
		// groupName is only replaced at the end.
		if (this.owner.activity.hangQingFragment.topPanel != null) {
			this.owner.activity.hangQingFragment.topPanel.renameGroup(this.owner.groupName, group);
		}
		if (this.owner.activity.homeFragment != null) {
			this.owner.activity.homeFragment.watchlistPanel.renameGroup(this.owner.groupName, group);
			// Message 8 is sent only when homeFragment exists.
			this.owner.activity.handler.sendEmptyMessage(8);
		}
		AppConfig.renameGroup(this.owner.groupName, group);
		// The selection follows the rename, so AppConfig.currentGroup keeps pointing at this group
		// under its new name.
		if (this.owner.groupName.equals(AppConfig.currentGroup)) {
			AppConfig.setCurrentGroup(group);
		}
		this.owner.groupName = group;
		this.owner.updateTitle();
	}
}
