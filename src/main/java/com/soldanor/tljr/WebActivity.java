/*
 * Shows a web page in a titled screen with JavaScript, zoom and a back button. The URL and title
 * come from the intent's url and name extras. A progress dialog is shown before loading and hidden
 * when WebProgressClient reports completion through handler. Back handling, whether by button, key
 * or page script, steps through the page history and finishes the activity when none remains.
 */
package com.soldanor.tljr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class WebActivity extends Activity
{

	private TextView titleView;
	private ImageView backButton;
	WebView webView;
	ProgressDialog progressDialog;

	Handler handler = new WebMessageHandler(this);
	/**
	 * JsBridge reads and clears this flag: while it is true, one script back call is ignored.
	 */
	boolean exitOnBack = true;

	private void initViews()
	{
		titleView = (TextView) this.findViewById(R.id.titleView);
		backButton = (ImageView) this.findViewById(R.id.backButton);

		backButton.setOnClickListener(new BackClickListener(this));

		// the webview
		webView = (WebView) this.findViewById(R.id.webView);
		// Page script reaches the bridge as the global Back object.
		webView.addJavascriptInterface(new JsBridge(this), "Back");

		// js设置
		webView.getSettings().setJavaScriptEnabled(true);
		// 设置页面自适应
		webView.getSettings().setUseWideViewPort(true);
		// A wide viewport combined with overview mode lays pages out at their own width and then
		// zooms out to fit the screen.
		webView.getSettings().setLoadWithOverviewMode(true);

		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);

		webView.requestFocus();
		// 滚动条覆盖在内容之上
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setDownloadListener(new WebDownloadListener(this));
		// 定义/处理网页请求
		webView.setWebViewClient(new WebPageClient(this));
		// 定义/处理网页进度条等信息
		webView.setWebChromeClient(new WebProgressClient(this));

		// The dialog is created here, so initViews must run before loadPage shows it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 进度显示类型设置
		progressDialog.setMessage("loading...");
	}

	private void loadPage(WebView webView, String url)
	{
		progressDialog.show();
		webView.loadUrl(url);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		// 将Title去掉
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// requestWindowFeature above must come before setContentView, and Android enforces this
		// order.
		setContentView(R.layout.web);

		initViews();

		// load web url
		final Intent intent = this.getIntent();
		String url = intent.getStringExtra("url");
		String name = intent.getStringExtra("name");

		this.titleView.setText(name);

		// A missing or empty url falls back to a fixed default page.
		if (url == null || url.length() == 0)
			url = "http://www.baidu.com/";

		loadPage(webView, url);

	}

	/**
	 * Message codes for handler: STATE_LOADING shows the progress dialog and STATE_DONE hides it.
	 */
	public static final int STATE_LOADING = 0;
	public static final int STATE_DONE = 1;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		// Only the first back event is consumed here; key repeats from a held button go to
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK && event != null
				&& event.getRepeatCount() == 0)
		{
			if (webView.canGoBack())
			{
				webView.goBack();
			} else
			{
				this.finish();
			}
			handled = true;
		} else
		{
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

}
