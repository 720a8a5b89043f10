/*
 * Opens WebActivity with the same "url" and "name" extras its callers pass, then checks what the
 * screen gives its WebView: the loaded URL, JavaScript turned on, the spinner, how links are
 * handled, Back walking the history, downloads handed to the system, and the "Back" script bridge.
 * The shadow WebView never navigates, so the tests build history with pushEntryToHistory and
 * report progress through the chrome client themselves.
 */
package com.soldanor.tljr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * The web page screen, opened as the banners, news items and apps open it: extras "url" and "name". Robolectric's
 * WebView fetches and renders nothing; it records the URL it was asked to load and the history it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
	private static final String PAGE = "http://news.service.example/news/1.html";

	@Before
	public void offline() {
		// This runs before each test, so every request the screen makes fails and no assertion can
		// depend on a server reply.
		StandInServer.serversDown();
	}

	private static WebActivity open(String url, String name) {
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putString("name", name);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtras(bundle);
		// setup() runs create, start and resume, so the title, the clients and the progress dialog
		// all exist before the test reads them.
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}

	@Test
	public void pageShowsWithItsNameAndBackWalksTheHistoryThenCloses() {
		WebActivity web = open(PAGE, "沪指收涨");
		WebView view = (WebView) web.findViewById(R.id.webView);
		ShadowWebView page = shadowOf(view);
		assertEquals("沪指收涨", ((TextView) web.findViewById(R.id.titleView)).getText().toString());
		assertEquals(PAGE, page.getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
		// the spinner until the page has loaded
		assertTrue(web.progressDialog.isShowing());
		// 100 is full progress, and only this call ends the spinner because the shadow never
		// reports progress by itself.
		page.getWebChromeClient().onProgressChanged(view, 100);
		AppDriver.idle(50);
		assertFalse(web.progressDialog.isShowing());

		// a link in the page opens inside the screen
		assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(view, "http://news.service.example/news/2.html"));
		// Three entries make index 2 current. The back button steps to index 1 (news/2) and the
		// Back key steps to index 0 (PAGE), which leaves nothing to go back to, so the next back
		// click finishes the screen.
		page.pushEntryToHistory(PAGE);
		page.pushEntryToHistory("http://news.service.example/news/2.html");
		page.pushEntryToHistory("http://news.service.example/news/3.html");
		web.findViewById(R.id.backButton).performClick();
		assertEquals("http://news.service.example/news/2.html", view.getUrl());
		web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(PAGE, view.getUrl());
		assertFalse(web.isFinishing());
		web.findViewById(R.id.backButton).performClick();
		assertTrue(web.isFinishing());

		// with no history the Back key closes the screen at once
		WebActivity other = open(PAGE, "沪指收涨");
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
	}

	@Test
	public void downloadsGoToTheSystemAndThePagesBackScriptCloses() throws Exception {
		WebActivity web = open(PAGE, "下载");
		ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
		page.getDownloadListener().onDownloadStart("http://apps.service.example/tljr.apk", "", "", "application/vnd.android.package-archive", 1024);
		Intent view = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// Only the URL has to reach the ACTION_VIEW intent; the empty agent, the disposition and
		// the length are not checked.
		assertEquals(Uri.parse("http://apps.service.example/tljr.apk"), view.getData());

		// the page's script calls Back.back(): the first call is kept, the second closes the screen
		Object back = page.getJavascriptInterface("Back");
		// The method must carry @JavascriptInterface, or page script on newer platforms cannot
		// reach it.
		assertNotNull(back.getClass().getMethod("back").getAnnotation(JavascriptInterface.class));
		back.getClass().getMethod("back").invoke(back);
		AppDriver.idle(50);
		assertFalse(web.isFinishing());
		back.getClass().getMethod("back").invoke(back);
		AppDriver.idle(50);
		assertTrue(web.isFinishing());
	}

	@Test
	public void onOldPlatformsTheBackBridgeStaysWithTheSitesOwnPages() {
		WebActivity web = open(PAGE, "沪指收涨");
		WebView view = (WebView) web.findViewById(R.id.webView);
		ShadowWebView page = shadowOf(view);
		int sdk = Build.VERSION.SDK_INT;
		// This lowers the reported API level for this test only, and the finally block puts the
		// real value back for later tests.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 16);
		try {
			// The order matters: a link on the same site leaves the bridge registered, and only
			// then does a link to another host remove it. In both cases the WebView loads the page
			// itself.
			assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(view, "http://news.service.example/news/2.html"));
			assertNotNull(page.getJavascriptInterface("Back"));
			assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(view, "http://elsewhere.example/page.html"));
			assertNull(page.getJavascriptInterface("Back"));
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}
}
