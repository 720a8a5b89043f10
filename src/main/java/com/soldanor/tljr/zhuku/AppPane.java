/*
 * A three-column grid showing the apps of one category. The four-argument constructor sends
 * message 1 to the activity handler, then requests the category's app list. AppInfoCallback and
 * AppListParser later fill apps and views and set the adapter. createAppView builds one tile and
 * chooses its click handler by whether the APK is already cached: a missing non-type-2 APK gets a
 * download handler, and everything else is loaded into DLPluginManager and gets an open handler.
 */
package com.soldanor.tljr.zhuku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;

import java.io.File;
import java.util.ArrayList;

class AppPane extends GridView {
	/**
	 * Tiles shown by the grid, in display order. AppGridAdapter reads this list directly.
	 */
	ArrayList<View> views = new ArrayList<View>();
	/**
	 * App entries parsed from the server response, appended by AppListParser.
	 */
	ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
	/**
	 * Category number sent with the request. Category 2 also gets a feedback tile.
	 */
	int category;

	private AppPane(Context context) {
		super(context);
	}

	public AppPane(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AppPane(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Shows the number of apps once the list has been parsed.
	 */
	Button countButton;

	public AppPane(Context context, LayoutInflater inflater, int category,
			Button countButton) {
		super(context);
		this.category = category;
		this.countButton = countButton;
		setSelector(android.R.color.transparent);
		setNumColumns(3);
		((MainActivity) getContext()).handler.sendEmptyMessage(1);
		// The request goes out from the constructor, so the response can arrive and build tiles at
		// any point after construction.
		HttpUtil.requestWithCallback("http://203.0.113.10:8080/ZhiLiYinHang/AppInfoService",
				"reqType=appInfo&category=" + this.category,
				new AppInfoCallback(this, inflater));
	}

	private void loadApps(LayoutInflater inflater) {
		((MainActivity) getContext()).handler.sendEmptyMessage(1);
		HttpUtil.requestWithCallback("http://203.0.113.10:8080/ZhiLiYinHang/AppInfoService",
				"reqType=appInfo&category=" + this.category,
				new AppInfoCallback(this, inflater));
	}

	/**
	 * position % 3 gives the column. Columns 0 and 1 get a 2-pixel right margin and column 2 gets
	 * none, so position 5 falls in column 2 and has no gap.
	 */
	static void applyItemMargins(View itemView, int position) {
		RelativeLayout layout = (RelativeLayout) itemView
				.findViewById(R.id.view_app_img_container);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout
				.getLayoutParams();
		switch (position % 3) {
		case 0:
			params.setMargins(0, 0, 2, 0);
			break;
		case 1:
			params.setMargins(0, 0, 2, 0);
			break;
		case 2:
			params.setMargins(0, 0, 0, 0);
			break;
		}
	}

	public final View createAppView(LayoutInflater inflater, AppInfo app) {
		final LinearLayout itemView = (LinearLayout) inflater.inflate(
				R.layout.view_app_item, null);
		AppUtil.loadImage(app.getIcon(), ((ImageView) itemView
				.findViewById(R.id.view_app_img)), ((MainActivity) getContext()).handler);
		((TextView) itemView.findViewById(R.id.view_app_name))
				.setText(app.getName());
		((TextView) itemView.findViewById(R.id.view_app_desc)).setText(app
				.getUseCount() + "次使用");
		final ImageView notReadyView=(ImageView)itemView.findViewById(R.id.not_ready_img);
		final String apkName=app.getAppName()+".apk";
		// The cache path is cacheDir, a slash, then appName plus .apk, which is the same name the
		// download writes.
		final File apkFile=new File(AppUtil.cacheDir+"/"+apkName);
		// Type 2 entries never need an APK, so they take the open branch even when no file exists.
		if (!apkFile.exists()&&app.getAppType()!=2) {
			notReadyView.setVisibility(View.VISIBLE);
			itemView.setOnClickListener(new AppClickListener(this, app, apkName, apkFile, notReadyView, itemView));
		} else {
			// The cached APK is loaded now so a later click can start its activity straight away.
			com.ryg.dynamicload.internal.DLPluginManager.getInstance(getContext()).loadApk(apkFile.getAbsolutePath());
			notReadyView.setVisibility(View.GONE);
			itemView.setOnClickListener(new AppOpenClickListener(this, app));
		}
		return itemView;
	}
}
