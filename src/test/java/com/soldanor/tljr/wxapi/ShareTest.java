/*
 * Checks the app's sharing under Robolectric. Each ShareActivity button builds a request, which
 * the test reads back from the static request lists of the WeChat, QQ and Weibo classes.
 * WXEntryActivity turns WeChat's response code into a toast, then reopens ShareActivity and
 * finishes.
 */
package com.soldanor.tljr.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import com.soldanor.tljr.AppDriver;
import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.model.Updater;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sharing the app: what reaches the share stand-ins, and WeChat's answer to a share. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private static final String APP_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.soldanor.tljr";

	@Before
	public void clear() {
		// The request lists are static, so they are emptied before each test; that way get(0) and
		// the last element see only this test's requests.
		IWXAPI.requests.clear();
		com.tencent.tauth.Tencent.requests.clear();
		com.sina.weibo.sdk.api.share.IWeiboShareAPI.requests.clear();
	}

	@Test
	public void eachButtonSendsTheAppToItsPlace() {
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		View root = share.getWindow().getDecorView();
		for (String place : new String[] { "微信好友", "微信朋友圈" }) {
			ProfileTest.find(root, place).performClick();
			SendMessageToWX.Req request = (SendMessageToWX.Req) IWXAPI.requests.get(IWXAPI.requests.size() - 1);
			// Scene 0 sends to a friend and scene 1 to the timeline, matching the two buttons in
			// turn.
			assertEquals("微信好友".equals(place) ? 0 : 1, request.scene);
			assertEquals(APP_URL, request.message.mediaObject.webpageUrl);
			assertEquals("一款利于炒股的软件！", request.message.description);
			assertTrue(request.message.thumbData.length > 0);
		}
		ProfileTest.find(root, "QQ").performClick();
		Bundle qq = com.tencent.tauth.Tencent.requests.get(0);
		assertEquals(APP_URL, qq.getString("targetUrl"));
		assertEquals("一款利于炒股的软件！", qq.getString("summary"));
		ProfileTest.find(root, "新浪微博").performClick();
		com.sina.weibo.sdk.api.WeiboMultiMessage weibo = com.sina.weibo.sdk.api.share.IWeiboShareAPI.requests.get(0).multiMessage;
		assertEquals("一款利于炒股的软件！", weibo.textObject.text);
		assertEquals(APP_URL, weibo.mediaObject.actionUrl);
		share.findViewById(R.id.per_btn_lfanhui).performClick();
		assertTrue(share.isFinishing());
	}

	@Test
	public void weChatsAnswerToAShareIsToldAndTheShareScreenReopens() {
		MyApplication.getInstance().updater = new Updater();
		// WeChat's codes for success, user cancel and denial; texts holds the toast expected for
		// each index.
		int[] codes = { 0, -2, -4 };
		String[] texts = { "分享成功", "分享取消", "分享拒绝" };
		for (int i = 0; i < codes.length; i++) {
			// WeChat starts the entry activity with its answer
			WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
			BaseResp resp = new BaseResp();
			resp.errCode = codes[i];
			entry.onResp(resp);
			// Lets the posted toast and the started activity run before the checks.
			AppDriver.idle(10);
			assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
			assertEquals(ShareActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
			assertTrue(entry.isFinishing());
		}
	}
}
