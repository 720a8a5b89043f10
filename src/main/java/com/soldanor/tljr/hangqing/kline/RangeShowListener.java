/*
 * Passes the two slider percentages from the range bar to KLineGraphActivity.showRange unchanged;
 * the start and end of a drag need no action.
 */
package com.soldanor.tljr.hangqing.kline;

/**
 * 全屏K线的区间滑动条：滑块的位置决定显示的数据区间
 */
final class RangeShowListener implements RangeChangeListener {
	final KLineGraphActivity activity;

	RangeShowListener(KLineGraphActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRangeChanged(double low, double high) {
		activity.showRange(low, high);
	}

	@Override
	public final void onDragStart() {
	}

	@Override
	public final void onDragEnd() {
	}
}
