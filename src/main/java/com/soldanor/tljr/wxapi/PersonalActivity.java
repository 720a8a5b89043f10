/*
 * Shows the user's account screen: a header with nickname, ID and avatar taken from the
 * application's updater object, and four settings rows built as PersonalInfoPanel views. Changing
 * the avatar goes from the picker dialog through CameraHelper to onActivityResult, which reads the
 * photo bytes and starts an HTTP PUT whose AvatarUploadCallback receives them. postToast and
 * postNickName hand their work to a Handler made with the activity, so the work runs on the UI
 * thread. Back returns to MainActivity through logoutAndRestart.
 */
package com.soldanor.tljr.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.data.DataMap;
import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.imageload.photo.CameraHelper;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.news.NewsHelper;
import com.soldanor.tljr.wxapi.request.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

public class PersonalActivity extends Activity {
	public static String userApiUrl = "http://203.0.113.20:3000/api/user/";

	private View rootView;
	private LinearLayout settingsContainer;
	private ImageView backButton;
	ImageView avatarImage;
	private ImageView avatarButton;
	TextView nickNameView;
	private TextView idView;
	/**
	 * ###文件上传
	 */
	public String avatarBaseUrl = "http://static.example/avatar/";
	/**
	 * The avatar PUT request is sent here with an empty body; the photo bytes are passed only to
	 * AvatarUploadCallback.
	 */
	public String avatarPutUrl = "http://upload.example/common/getputurlavatar";
	/**
	 * Created while the activity is constructed on the UI thread, so runnables posted to it run
	 * there.
	 */
	Handler mainHandler = new Handler();
	CameraHelper imagePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		this.rootView = getLayoutInflater().inflate(R.layout.fragment_module_a,
				null);
		setContentView(rootView);

		this.settingsContainer = (LinearLayout) this.rootView
				.findViewById(R.id.settings_container);
		this.backButton = (ImageView) this.rootView
				.findViewById(R.id.show_menu_button);
		this.avatarImage = (ImageView) this.rootView
				.findViewById(R.id.avatar_image);
		this.avatarButton = (ImageView) this.rootView
				.findViewById(R.id.avatar_button);
		this.nickNameView = (TextView) this.rootView
				.findViewById(R.id.nickname_view);
		this.idView = (TextView) this.rootView
				.findViewById(R.id.user_id_view);

		// With loginFlag set, the avatar button is hidden here, as is the second settings row in
		// initSettingsList.
		if (AppConfig.loginFlag) {
			this.avatarButton.setVisibility(View.GONE);
		}
		/**
		 * ###文件上传
		 */
		this.imagePicker = new CameraHelper(this);
		initSettingsList();
		bindListeners();
	}

	private void bindListeners() {
		this.backButton.setOnClickListener(new ReturnToMainClickListener(
				this));
		this.avatarButton.setOnClickListener(new OpenAvatarClickListener(this));
	}

	/**
	 * Builds one row per entry of infoNames; infos holds each row's secondary text at the same
	 * index.
	 */
	private void initSettingsList() {
		String[] infoNames = { "绑定邮箱", "修改资料", "上次同步时间",
				"退出帐号" };
		String[] infos = { "精选资讯邮箱推送服务和帐号安全", "", AppConfig.lastSyncTime + "(点击立即同步)", "" };
		boolean hintEmail = true;

		// With no updater or no email, the first row keeps its prompt text and hintEmail stays
		// true. Otherwise it shows the address tagged with its verification state, and hintEmail
		// is false.
		if ((MyApplication.getInstance().updater == null) || (MyApplication.getInstance().updater.getEmail() == null)) {
			infos[0] = "精选资讯邮箱推送服务和帐号安全";
			hintEmail = true;
		}

		else {
			hintEmail = false;
			if (!MyApplication.getInstance().updater.isEmailVerified()) {
				infos[0] = MyApplication.getInstance().updater.getEmail()
						+ "(未验证)";
			} else {
				infos[0] = MyApplication.getInstance().updater.getEmail()
						+ "(已验证)";
			}
		}

		String[] secondaryNames = { "修改头像", "修改昵称", "修改密码" };
		for (int i = 0; i < infoNames.length; i++) {
			DataMap item = new DataMap();
			item.put("name", infoNames[i]);
			item.put("info", infos[i]);
			// Only the second row carries the sec array of three sub-options.
			if (i == 1) {
				item.put("sec", secondaryNames);
			}
			PersonalInfoPanel panel;
			// Only the first row receives hintEmail; the others always pass true.
			if (i == 0) {
				panel = new PersonalInfoPanel(this, item, hintEmail);
			} else {
				panel = new PersonalInfoPanel(this, item, true);
			}
			settingsContainer.addView(panel.getView());
			if ((AppConfig.loginFlag) && (i == 1)) {
				panel.getView().setVisibility(View.GONE);
			}
		}
		this.nickNameView.setText(MyApplication.getInstance().updater
				.getNickName());
		this.idView
				.setText("ID:" + MyApplication.getInstance().updater.getUserId());
		AppUtil.loadImage(
				MyApplication.getInstance().updater.getAvatarUrl(),
				this.avatarImage, NewsHelper.getHandler());
	}

	public final void showAvatarDialog() {
		CharSequence[] items = { "拍照", "从手机相册选择", "取消" };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("修改头像");
		builder.setItems(items, new AvatarPickerListener(this, items));
		builder.show();
	}

	/**
	 * Dismisses any loading dialog, then opens MainActivity with target in the logout extra,
	 * closes this screen and sets the transition animation.
	 */
	public final void logoutAndRestart(String target) {
		LoadingDialog.dismiss();

		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("logout", target);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.anim_in_right, R.anim.anim_sink_out);
	}

	private void uploadAvatar(byte[] photo) {
		LoadingDialog.show(this);
		HttpUtil.put(this.avatarPutUrl, "", new AvatarUploadCallback(this,
				photo));
	}

	public final void postToast(String message) {
		this.mainHandler.post(new ShowToastRunnable(this, message));
	}

	public final void postNickName(String nickName) {
		this.mainHandler
				.post(new UpdateTextRunnable(this, nickName));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any other result code, such as a cancelled picker, is ignored.
		if (resultCode == Activity.RESULT_OK) {
			byte[] photo = null;

			// picked from the gallery; otherwise taken with the camera
			if (imagePicker.getMode() == CameraHelper.REQUEST_PICK) {
				Uri imageUri = data.getData();
				if (imageUri != null)
					photo = this.imagePicker.readImageBytes(imageUri);
			} else {
				photo = this.imagePicker.readCapturedPhoto();
			}
			// The analytics event is logged for every successful result, even when no bytes could
			// be read.
			MobclickAgent.onEvent(this, "modifyAvatar");
			System.out.println("photo : " + (photo == null));
			// A null or zero-length photo sends nothing and shows a failure toast instead.
			if ((photo != null) && (photo.length > 0)) {
				LoadingDialog.show(this);
				HttpUtil.put(this.avatarPutUrl, "",
						new AvatarUploadCallback(this, photo));
			} else
				postToast("上传头像失败");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a press is handled, so holding back does not repeat it.
		// Returning true keeps the default back handling from running, and the empty target is
		// passed on to MainActivity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event != null)
				&& (event.getRepeatCount() == 0)) {
			logoutAndRestart("");
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The analytics session relies on onResume and onPause being called in pairs.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
