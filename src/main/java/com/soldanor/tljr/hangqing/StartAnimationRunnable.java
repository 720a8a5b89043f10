/*
 * Starts the alpha_action animation on one row view, loaded with the owning group view's activity
 * as context; AnimationTask posts it to that activity's handler.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.soldanor.tljr.R;

final class StartAnimationRunnable implements Runnable {
	final AnimationTask task;
	private final View rowView;

	StartAnimationRunnable(AnimationTask task, View rowView) {
		this.task = task;
		this.rowView = rowView;
	}

	public final void run() {
		this.rowView.startAnimation(AnimationUtils.loadAnimation(this.task.owner.activity, R.anim.alpha_action));
	}
}
