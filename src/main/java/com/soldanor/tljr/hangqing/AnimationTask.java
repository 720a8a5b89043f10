package com.soldanor.tljr.hangqing;

import android.view.View;

import java.util.TimerTask;

final class AnimationTask extends TimerTask {
	final StockGroupView owner;
	private final View rowView;

	AnimationTask(StockGroupView paramStockGroupView, View paramView) {
		this.owner = paramStockGroupView;
		this.rowView = paramView;
	}

	public final void run() {
		// TimerTask runs on the Timer's thread. Posting moves the animation start onto the
		// activity handler's thread, where views can be touched.
		this.owner.activity.handler.post(new StartAnimationRunnable(this, this.rowView));
	}
}
