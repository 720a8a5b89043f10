/*
 * Handles confirmation of the add-group dialog. An empty name or a name already in
 * AppConfig.groups only shows a message. Otherwise the group is created in AppConfig, its view is
 * added to the WatchlistPanel, and it becomes the current group, which the home fragment's panel
 * also loads when that fragment exists.
 */
package com.soldanor.tljr.hangqing;

import android.content.DialogInterface;
import android.widget.EditText;

import com.soldanor.tljr.appinfo.AppConfig;

final class AddGroupDialogListener implements DialogInterface.OnClickListener {
    final WatchlistPanel panel;
    private final EditText input;

    AddGroupDialogListener(WatchlistPanel watchlistpanel, EditText edittext)
    {
        panel = watchlistpanel;
        input = edittext;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        String name = input.getText().toString();
        if(name.equals(""))
            panel.activity.showMessage("请输入分组名称");
        else
        if(AppConfig.groups.containsKey(name))
        {
            panel.activity.showMessage("此分组已存在");
        } else
        {
            AppConfig.createGroup(name, false);
            panel.addGroup(name);
            // This runs before setCurrentGroup, so it collapses the group that was current until
            // now, not the new one.
            panel.refreshSelectedGroup();
            AppConfig.setCurrentGroup(name);
            if(panel.activity.homeFragment != null)
                panel.activity.homeFragment.watchlistPanel.loadGroup(name);
        }
    }
}
