/*
 * Timer task that posts a StartAnimationRunnable to the owning group view's activity handler, so
 * the row animation starts on that handler's thread rather than the timer thread.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

import java.util.TimerTask;

final class AnimationTask extends TimerTask {
	final StockGroupView owner;
	private final View rowView;

	AnimationTask(StockGroupView groupView, View rowView) {
		this.owner = groupView;
		this.rowView = rowView;
	}

	public final void run() {
		this.owner.activity.handler.post(new StartAnimationRunnable(this, this.rowView));
	}
}
