/*
 * Runs the whole app for a person to watch. It starts the StandInServer, launches the splash
 * through AppDriver and follows it to MainActivity. It then selects each of the four tabs and
 * prints every screen's visible texts to the console. System.out and System.err point to the log
 * file for the run, so the console stream is saved first and restored in finally, together with
 * stopping the server.
 */
package com.soldanor.tljr;

import android.app.Activity;

import com.soldanor.tljr.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.io.PrintStream;

import standin.StandInServer;

/**
 * Starts the app: `mvn -q test -Dtest=RunApp`. The server stand-in answers for the app's servers; StartActivity
 * runs under Robolectric until it opens the main screen, whose four tabs are then chosen in the tab bar. Each
 * screen's visible texts are printed; the app's own log goes to target/run-app.log. (Not named *Test, so
 * `mvn test` skips it.)
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	/**
	 * Indexed by tab number 0 to 3, in the order the loop selects the tabs.
	 */
	private static final int[] TAB_TITLES = { R.string.tab_title_1, R.string.tab_title_2, R.string.tab_title_3,
			R.string.tab_title_4 };
	private PrintStream screen;

	@Test
	public void run() throws Exception {
		// Kept before the redirect, because print writes here so that the screen texts stay out of
		// the log.
		screen = System.out;
		PrintStream log = new PrintStream(new FileOutputStream("target/run-app.log"), true, "UTF-8");
		System.setOut(log);
		System.setErr(log);
		StandInServer server = StandInServer.start();
		try {
			StartActivity splash = AppDriver.launch();
			print("启动页", splash);
			// Allows the splash up to 20000 ms to open the main screen.
			MainActivity main = AppDriver.follow(splash, MainActivity.class, 20000);
			screen.println("--> 启动页完成: " + splash.progressText.getText() + "，打开主界面");
			for (int tab = 0; tab < 4; tab++) {
				AppDriver.selectTab(main, tab);
				// Gives each tab 1500 ms of frames to load before its texts are read.
				AppDriver.frames(main, 1500);
				print("主界面 · " + main.getString(TAB_TITLES[tab]), main);
			}
		} finally {
			server.stop();
			System.setOut(screen);
			System.setErr(screen);
		}
	}

	private void print(String title, Activity activity) {
		screen.println("=== " + title + " (" + activity.getClass().getSimpleName() + ") ===");
		for (String text : AppDriver.visibleTexts(activity)) {
			screen.println("  " + text);
		}
	}
}
