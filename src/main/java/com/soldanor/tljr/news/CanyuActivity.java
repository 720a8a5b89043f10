/*
 * A form screen with a back button, a submit button and six text fields. Clicks go to
 * CanyuBackClickListener and SubmitClickListener, and showMessage passes text to
 * CanyuMessageHandler, which toasts it. onPause and onResume report the screen to the analytics
 * agent.
 */
package com.soldanor.tljr.news;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.umeng.analytics.MobclickAgent;

public class CanyuActivity extends Activity {
	private final String logTag = "CanyuActivity";
	private ImageView backButton;
	private Button submitButton;
	/**
	 * Each field is bound in onCreate to the id on its line, and those id names differ from the
	 * field names. The fields are package-visible so the listeners in this package can read them.
	 */
	EditText titleInput, urlInput, reasonInput, nickNameInput, phoneInput, qqWeixinInput;
	/**
	 * This handler is created while the activity is constructed, so it is tied to the thread that
	 * builds the activity.
	 */
	public Handler handler = new CanyuMessageHandler(this);
	/**
	 * Can be called from any thread. The text travels as the message's obj and is toasted when the
	 * handler runs.
	 */
	public final void showMessage(String msg) {
		Message message = new Message();
		message.obj = msg;
		handler.sendMessage(message);		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is registered with the application's activity list before its layout is
		// set.
		MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_canyu);
		// 软键盘默认隐藏，弹出时调整布局大小
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		backButton = (ImageView)findViewById(R.id.canyu_back_button);
		submitButton = (Button)findViewById(R.id.canyu_button);
		titleInput = (EditText)findViewById(R.id.canyu_name_input);
		urlInput = (EditText)findViewById(R.id.canyu_phone_input);
		reasonInput = (EditText)findViewById(R.id.canyu_email_input);
		nickNameInput = (EditText)findViewById(R.id.canyu_address_input);
		phoneInput = (EditText)findViewById(R.id.canyu_remark_input);
		qqWeixinInput = (EditText)findViewById(R.id.canyu_count_input);		
		backButton.setOnClickListener(new CanyuBackClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	
}
