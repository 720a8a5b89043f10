/*
 * Supplies image loading with two shared objects: a Handler on the main looper and the display
 * options held in StartActivity.
 */
package com.soldanor.tljr.news;

import android.os.Handler;
import android.os.Looper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.soldanor.tljr.StartActivity;

/**
 * 图片显示用的共用对象：主线程Handler(AppUtil.loadImage用它把图片设到ImageView上)和图片显示选项
 */
public final class NewsHelper {

	/**
	 * Builds a new Handler on every call. Anything posted through it runs on the main thread.
	 */
	public static Handler getHandler() {
		return new Handler(Looper.getMainLooper());
	}

	public static DisplayImageOptions getDisplayOptions() {
		return StartActivity.displayOptions;
	}
}
