package com.soldanor.tljr.main;

import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.analytics.MobclickAgent;

final class AddGroupClickListener implements OnClickListener {
    final MainActivity activity;

    AddGroupClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MobclickAgent.onEvent(activity, "AddGroup");
        // Needs hangQingFragment.topPanel to be set before the click; the dialog asks for the new
        // group name.
        activity.hangQingFragment.topPanel.showAddGroupDialog("请输入新加分组名称");
    }
}
