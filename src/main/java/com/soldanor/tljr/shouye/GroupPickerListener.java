/*
 * Shows a single-choice dialog of the groups with their stock counts, with the current group
 * preselected, and hands the chosen item to GroupChoiceListener.
 */
package com.soldanor.tljr.shouye;

import android.app.AlertDialog;
import android.view.View;

import com.soldanor.tljr.appinfo.AppConfig;

final class GroupPickerListener implements View.OnClickListener {


    GroupPickerListener(WatchlistPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(panel.home.getActivity()).setTitle("请选择分组");
        String[] groupNamesWithCounts = WatchlistPanel.groupNamesWithCounts();

        // indexOfGroup falls back to 0, so an unknown current group preselects the first entry.
        builder.setSingleChoiceItems(groupNamesWithCounts, WatchlistPanel.indexOfGroup(AppConfig.currentGroup),
                                     new GroupChoiceListener(this)).setNegativeButton("取消", null).show();
    }

    final WatchlistPanel panel;
}
