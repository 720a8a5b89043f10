/*
 * Sets up the three share SDK wrappers in onCreate and routes each share button to one of them.
 * WeChat uses a WeChatShare made for this activity, while QQ and Weibo use shared singletons.
 */
package com.soldanor.tljr.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.wxapi.share.QqShare;
import com.soldanor.tljr.wxapi.share.WeChatShare;
import com.soldanor.tljr.wxapi.share.WeiboShare;

/**
 * 分享 APP：微信好友、微信朋友圈、QQ、新浪微博。布局 activity_share 的各分享按钮以 android:onClick
 * 指向 onClickWeChat / onClickTimeline / onClickQQ / onClickWeibo；微博客户端的回应经 onNewIntent 交回。
 */
public class ShareActivity extends Activity implements
		com.sina.weibo.sdk.api.share.IWeiboHandler.Response {

	private WeChatShare weChatShare;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_share);
		findViewById(R.id.per_btn_lfanhui).setOnClickListener(new FinishClickListener(this));
		weChatShare = new WeChatShare(this);
		// Initialized here and released in onDestroy, so QQ sharing is tied to this activity's
		// lifetime.
		QqShare.getInstance().init(this);
		// Registers this activity as the Weibo response handler and hands savedInstanceState on
		// unchanged.
		WeiboShare.getInstance().register(this, savedInstanceState, this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The Weibo client returns to this activity with a new intent, which is passed to
		// WeiboShare together with this handler.
		WeiboShare.getInstance().handleIntent(intent, this);
	}

	public void onClickWeChat(View v) {
		// Argument 0 goes with onClickWeChat and 1 with onClickTimeline; these are the only two
		// values used here.
		weChatShare.shareToWeChat(0);
	}

	public void onClickTimeline(View v) {
		weChatShare.shareToWeChat(1);
	}

	public void onClickQQ(View v) {
		QqShare.getInstance().share(this);
	}

	public void onClickWeibo(View v) {
		WeiboShare.getInstance().share(this);
	}

	@Override
	protected void onDestroy() {
		// Released before super.onDestroy, matching the init call in onCreate.
		QqShare.getInstance().release();
		super.onDestroy();
	}
}
