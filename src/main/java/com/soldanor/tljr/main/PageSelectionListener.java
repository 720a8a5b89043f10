/*
 * Does nothing by itself; onPageChosen receives the newly selected page index.
 */
package com.soldanor.tljr.main;

public class PageSelectionListener {

	public PageSelectionListener() {

	}

	private static void stopAutoScroll() {
	}

	private static void startAutoScroll() {
	}

	public void onPageChosen(int position) {
	}
}
