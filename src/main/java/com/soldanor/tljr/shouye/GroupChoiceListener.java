/*
 * Applies the group picked in the dialog. The index selects from groupNames, whose order matches
 * the dialog's items, and then the label, AppConfig's current group and empty message 8 follow.
 */
package com.soldanor.tljr.shouye;

import android.content.DialogInterface;

import com.soldanor.tljr.appinfo.AppConfig;

final class GroupChoiceListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String group = WatchlistPanel.groupNames()[which];
        picker.panel.groupLabel.setText(group);
        AppConfig.setCurrentGroup(group);
        picker.panel.home.mainHandler.sendEmptyMessage(8);
    }

    GroupChoiceListener(GroupPickerListener picker) {
        this.picker = picker;
    }

    final GroupPickerListener picker;
}
