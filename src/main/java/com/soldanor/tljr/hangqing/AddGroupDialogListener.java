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
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        String s = input.getText().toString();
        // Empty names and names already in AppConfig.groups only show a message; nothing is
        // created.
        if(s.equals(""))
            panel.activity.showMessage("请输入分组名称");
        else
        if(AppConfig.groups.containsKey(s))
        {
            panel.activity.showMessage("此分组已存在");
        } else
        {
            // The group is stored, its panel added and the old selection collapsed before the new
            // group is made current. The home selector is updated only when that fragment exists.
            AppConfig.createGroup(s, false);
            panel.addGroup(s);
            panel.refreshSelectedGroup();
            AppConfig.setCurrentGroup(s);
            if(panel.activity.homeFragment != null)
                panel.activity.homeFragment.watchlistPanel.loadGroup(s);
        }
    }
}
