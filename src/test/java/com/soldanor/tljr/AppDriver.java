/*
 * Launches the app under Robolectric and steps it along the way a user would. Every wait goes
 * through idle, which moves the main looper's clock forward and also sleeps for real time, so that
 * results from worker threads get posted and then run on the next call. launch marks the device as
 * on Wi-Fi and then builds StartActivity. follow and startToMain poll for the next started Intent
 * and build that activity. selectTab and frames draw the window so that pager scrolls can finish.
 * visibleTexts walks the view tree to show what the screen holds when an assertion fails.
 */
package com.soldanor.tljr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldanor.tljr.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test helper: drives the app under Robolectric as a user would. The main looper is advanced in step with real
 * time, so the app's worker threads and HTTP replies (from the server stand-in) reach it.
 */
public final class AppDriver {
	/**
	 * The index into this array is the tab number that selectTab takes, so only 0 to 3 are valid
	 * and any other number throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] TABS = { R.id.tab_label1, R.id.tab_label2, R.id.tab_label3, R.id.tab_label4 };

	private AppDriver() {
	}

	/** Runs the main looper (and lets real time pass) until the condition holds; false after the timeout. */
	public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
		// The deadline is checked only after the condition has failed, so a condition that turns
		// true during the last idle is still seen. Each poll costs 20 ms of looper time and 20 ms
		// of real time, so 5000 ms gives about 250 polls.
		long end = System.currentTimeMillis() + timeoutMs;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			idle(20);
		}
		return true;
	}

	/** Lets ms pass on the main looper's clock and in real time. */
	public static void idle(long ms) {
		// idleFor runs only the tasks due within that span. A reply that a worker thread posts
		// during the sleep below stays queued until the next idle call.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// This restores the interrupt flag instead of throwing, so callers such as waitFor
			// keep looping.
			Thread.currentThread().interrupt();
		}
	}

	/** Lets ms pass, drawing the activity's window every 16 ms as the screen does, so scrolls and animations run. */
	public static void frames(Activity activity, long ms) {
		View decor = activity.getWindow().getDecorView();
		// Math.max(1, ...) is needed because Bitmap.createBitmap rejects a width or height of 0,
		// which is what a decor view that has not been laid out reports.
		Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
				Bitmap.Config.ARGB_8888));
		// The loop rounds time up to whole 16 ms frames: 500 ms gives t = 0, 16, ..., 496, which
		// is 32 frames or 512 ms.
		for (long t = 0; t < ms; t += 16) {
			idle(16);
			decor.draw(canvas);
		}
	}

	/** Stops the stand-in, waits until the news socket's reader has reported the disconnect, and lets that reach the looper. */
	public static void stopServer(StandInServer server) {
		server.stop();
		// The result of waitFor is ignored, so after 10 s the driver carries on even if a thread
		// named "SocketIO-reader" is still alive. The idle(20) that follows runs whatever that
		// thread posted as it ended.
		waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "SocketIO-reader".equals(t.getName())), 10000);
		idle(20);
	}

	/** Launches StartActivity as the launcher does and returns it, shown. The device is on Wi-Fi. */
	public static StartActivity launch() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network is set before the activity is built, so anything read during its
		// setup already sees a connected Wi-Fi network.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// setup() takes the activity through create, start, postCreate, resume and visible.
		return Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
	}

	/** Waits until the activity starts another one, then builds and shows that one. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from, Class<T> type, long timeoutMs) {
		// The result goes into a one-element array because a lambda may only capture effectively
		// final locals. getNextStartedActivity removes the Intent from the queue, so the array is
		// the only place it is kept.
		Intent[] next = new Intent[1];
		if (!waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMs)) {
			// The failure message lists the visible texts, to show which screen the app stopped
			// on.
			throw new AssertionError(from.getClass().getSimpleName() + " started nothing; it shows: " + visibleTexts(from));
		}
		// The started class is compared by its component's class name, so the caller must pass the
		// exact activity class.
		if (!type.getName().equals(next[0].getComponent().getClassName())) {
			throw new AssertionError("started " + next[0].getComponent().getClassName() + ", not " + type.getName());
		}
		T activity = (T) Robolectric.buildActivity(type, next[0]).setup().get();
		// 100 ms lets the new activity's first posted work run before the caller inspects it.
		idle(100);
		return activity;
	}

	/** The splash, left to finish, and the main screen it leads to. */
	public static MainActivity startToMain() {
		// The timeout is 20000 ms, which is how long the splash is given to start the main screen.
		return follow(launch(), MainActivity.class, 20000);
	}

	/** Taps the label of tab 0..3 in the main screen's tab bar and lets the page settle. */
	public static void selectTab(MainActivity main, int tab) {
		main.findViewById(TABS[tab]).performClick();
		// 500 ms of drawn frames (32 frames) lets the ViewPager's page scroll finish before the
		// page is checked.
		frames(main, 500);
	}

	/** The texts a user sees in the activity's window, top to bottom: shown text views, and "[..]" for image buttons. */
	public static List<String> visibleTexts(Activity activity) {
		List<String> texts = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// isShown requires every ancestor to be visible, and getGlobalVisibleRect is false for a
		// view clipped off screen, such as a pager page that has been scrolled away. Because this
		// return comes before the recursion, the whole subtree is skipped.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		// The TextView test comes first, so a Button with text counts as text. An empty TextView
		// is not an ImageView, so it adds nothing.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ImageView && view.isClickable() && view.getContentDescription() != null) {
			texts.add("[" + view.getContentDescription() + "]");
		}
		if (view instanceof ViewGroup) {
			// The walk is depth-first in child order, so a parent's own text comes before the
			// texts of its children.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
