/*
 * Click handler for a profile row that branches on the row's itemKey. The nickname key opens a
 * dialog with a text field, the avatar key opens PersonalActivity's avatar dialog, and the
 * password key opens the change-password layout. Any other key does nothing.
 */
package com.soldanor.tljr.wxapi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.soldanor.tljr.R;
import com.umeng.analytics.MobclickAgent;

final class ProfileItemClickListener implements View.OnClickListener {
	final ProfileItemDialog parent;

	ProfileItemClickListener(ProfileItemDialog item) {
		parent = item;
	}

	@Override
	public final void onClick(View view) {
		if (this.parent.itemKey.equals("修改昵称")) {
			ProfileItemDialog item = this.parent;
			EditText input = new EditText(item.activity);
			AlertDialog.Builder builder = new AlertDialog.Builder(item.activity);
			// Cancel sits on the positive button and confirm on the negative one, so
			// NicknameConfirmListener is attached to the negative button.
			builder.setTitle("输入您的新昵称").setIcon(android.R.drawable.ic_dialog_info)
					.setView(input).setPositiveButton("取消", null);
			builder.setNegativeButton("确认", new NicknameConfirmListener(item, input));
			builder.show();
			MobclickAgent.onEvent(this.parent.activity, "modifyNickName");
		} else if (this.parent.itemKey.equals("修改头像")) {
			((PersonalActivity) this.parent.activity).showAvatarDialog();
		} else if (this.parent.itemKey.equals("修改密码")) {
			ProfileItemDialog item = this.parent;
			View dialogView = item.activity.getLayoutInflater().inflate(
					R.layout.modify_pwd_dialog, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(item.activity);
			builder.setTitle("修改密码").setIcon(android.R.drawable.ic_dialog_info)
					.setView(dialogView)
					.setPositiveButton("取消", new PasswordDialogCancelListener(item));
			builder.setNegativeButton("确认", new PasswordConfirmListener(item, dialogView));
			builder.show();
		}
	}
}
