/*
 * Click handler for a settings row of PersonalInfoPanel. A row with security items toggles its
 * sub-list and turns its arrow. Otherwise the row's itemName selects logout, email binding, about,
 * a forced update check, a data sync whose reply goes to SyncCallback, or sharing.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.umeng.update.UmengUpdateAgent;

 final class SettingsItemClickListener implements
		View.OnClickListener {
	final PersonalInfoPanel owner;

	SettingsItemClickListener(PersonalInfoPanel panel) {
		owner = panel;
	}

	@Override
	public void onClick(View view) {
		// hasSecurityItems is tested before the name, so such a row never runs a named action.
		if (this.owner.hasSecurityItems) {
			if (this.owner.securityContainer.getVisibility() == View.GONE) {
				this.owner.securityContainer.setVisibility(View.VISIBLE);
				// The arrow turns 180 degrees when the list expands and back to 0 when it
				// collapses.
				this.owner.arrowView.setRotation(180);
			} else {
				this.owner.securityContainer.setVisibility(View.GONE);
				this.owner.arrowView.setRotation(0);
			}
		} else if (this.owner.itemName.equals("退出帐号")) {
			this.owner.showLogoutDialog();
		} else if (this.owner.itemName.equals("绑定邮箱")) {
			this.owner.showBindEmailDialog();
		} else if (this.owner.itemName.equals("关于我们")) {
			this.owner.openAbout();
		} else if (this.owner.itemName.equals("检查更新")) {
			UmengUpdateAgent.forceUpdate(this.owner.activity);
		} else if (this.owner.itemName.equals("上次同步时间")) {
			StockOrderStore.sync(
					MyApplication.getInstance().updater,
					new SyncCallback(this.owner));
		} else if ("分享 APP".equals(this.owner.itemName)) {
			this.owner.openShare();
		}
	}
}
