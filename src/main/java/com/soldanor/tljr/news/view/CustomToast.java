/*
 * Shows a message in a window added straight to the WindowManager, centered and neither focusable
 * nor touchable, instead of calling Toast.show. show adds the view and posts a delayed MSG_DISMISS
 * to a ToastHandler, which calls hide to remove it again. The showing flag lets a second show
 * first take down the view already on screen. The Toast object holds the inflated toast_bg layout,
 * whose message text setMessage can change later.
 */
package com.soldanor.tljr.news.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.soldanor.tljr.R;

/**
 * 自定义Toast
 */
public final class CustomToast {

	/**
	 * The message on which ToastHandler removes the view.
	 */
	static final int MSG_DISMISS = 0x02;

	private WindowManager windowManager;
	private LayoutParams layoutParams;
	private Toast toast;
	private double durationSeconds;

	private boolean showing = false;
	private Handler handler = new ToastHandler(this);

	private CustomToast(Context context, String message) {
		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		// 加载Toast布局
		View toastRoot = LayoutInflater.from(context).inflate(
				R.layout.toast_bg, null);
		((TextView) toastRoot.findViewById(R.id.message)).setText(message);

		// The LENGTH_LONG given here does not set the timing; the view is added and removed by
		// hand after durationSeconds.
		toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		toast.setView(toastRoot);

		layoutParams = new LayoutParams();
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		layoutParams.width = LayoutParams.WRAP_CONTENT;
		layoutParams.format = PixelFormat.TRANSLUCENT;
		layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
		layoutParams.setTitle("Toast");
		layoutParams.gravity = Gravity.CENTER;
		// These flags let touches pass through to whatever lies beneath and keep the screen on
		// while the message is up.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		layoutParams.windowAnimations = R.style.animation;

		// Converted to milliseconds in show: 1.5 × 1000 gives a 1500 ms delay before dismissal.
		durationSeconds = 1.5;
	}

	/**
	 * 构造CustomToast对象
	 */
	public static CustomToast create(Context context, String message) {
		return new CustomToast(context, message);
	}

	public final void show() {
		// Re-showing while visible removes the old view first, so the same view is not added
		// twice, and drops its pending dismissal so the new 1500 ms timer starts fresh.
		if (showing) {
			hide();
			handler.removeMessages(MSG_DISMISS);
		}
		windowManager.addView(toast.getView(), layoutParams);
		handler.sendEmptyMessageDelayed(MSG_DISMISS,
				(long) (durationSeconds * 1000));
		showing = true;
	}
	
	/**
	 * Changes the text in place; a visible toast updates without re-showing, and the dismissal
	 * timer is left untouched.
	 */
	public final void setMessage(String message) {
		((TextView) toast.getView().findViewById(R.id.message)).setText(message);
	}

	public final void hide() {
		// A dismiss still pending would remove the view a second time.
		handler.removeMessages(MSG_DISMISS);
		windowManager.removeView(toast.getView());
		showing = false;
	}

}
