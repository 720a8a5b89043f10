/*
 * Builds one tappable row of the profile screen from the profile_item_dialog layout and shows the
 * title. It also keeps the title as itemKey, which ProfileItemClickListener uses to pick the
 * action. The private helpers build the same nickname, password and avatar dialogs as that
 * listener, in instance forms and in static forms that take the row explicitly. The confirm
 * listeners they create read owner and activity from this object.
 */
package com.soldanor.tljr.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.R;

final class ProfileItemDialog {
	final PersonalInfoPanel owner;
	public Activity activity;
	public TextView titleView;
	public String title;
	public View rootView;
	public String itemKey;

	public ProfileItemDialog(PersonalInfoPanel panel, Activity activity,
			String title) {
		owner = panel;
		this.activity = activity;
		this.title = title;
		rootView = activity.getLayoutInflater().inflate(
				R.layout.profile_item_dialog, null);
		titleView = ((TextView) this.rootView
				.findViewById(R.id.profile_item_title));
		this.titleView.setText(title);
		// itemKey starts equal to the shown title, so the label text and the click dispatch must
		// use identical strings.
		this.itemKey = title;
		// The listener is set on the whole inflated row, not only on the title view.
		this.rootView.setOnClickListener(new ProfileItemClickListener(this));
	}

	/**
	 * The input is trimmed and checked later by NicknameConfirmListener, not when the dialog is
	 * built.
	 */
	private void showNicknameDialog() {
		EditText input = new EditText(activity);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("输入您的新昵称").setIcon(android.R.drawable.ic_dialog_info)
				.setView(input).setPositiveButton("取消", null);
		builder.setNegativeButton("确认",
				new NicknameConfirmListener(this, input));
		builder.show();
	}

	private static void showNicknameDialog(ProfileItemDialog item) {
		EditText input = new EditText(item.activity);
		AlertDialog.Builder builder = new AlertDialog.Builder(item.activity);
		builder.setTitle("输入您的新昵称").setIcon(android.R.drawable.ic_dialog_info)
				.setView(input).setPositiveButton("取消", null);
		builder.setNegativeButton("确认", new NicknameConfirmListener(item, input));
		builder.show();
	}

	/**
	 * A fresh modify_pwd_dialog view is inflated on every call, so field contents never carry over
	 * between openings.
	 */
	private void showPasswordDialog() {
		View view = activity.getLayoutInflater().inflate(
				R.layout.modify_pwd_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("修改密码").setIcon(android.R.drawable.ic_dialog_info)
				.setView(view)
				.setPositiveButton("取消", new PasswordDialogCancelListener(this));
		builder.setNegativeButton("确认", new PasswordConfirmListener(this, view));
		builder.show();
	}

	/**
	 * The activity must be a PersonalActivity; otherwise this cast throws ClassCastException.
	 */
	private static void openAvatarPicker(ProfileItemDialog item) {
		((PersonalActivity) item.activity).showAvatarDialog();
	}

	private void openAvatarPicker() {
		((PersonalActivity) activity).showAvatarDialog();
	}

	private static void showPasswordDialog(ProfileItemDialog item) {
		View view = item.activity.getLayoutInflater().inflate(
				R.layout.modify_pwd_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(item.activity);
		builder.setTitle("修改密码").setIcon(android.R.drawable.ic_dialog_info)
				.setView(view)
				.setPositiveButton("取消", new PasswordDialogCancelListener(item));
		builder.setNegativeButton("确认", new PasswordConfirmListener(item, view));
		builder.show();
	}

	private View getRootView() {
		return this.rootView;
	}
}
