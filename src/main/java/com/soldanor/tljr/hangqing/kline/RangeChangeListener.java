/*
 * Receives the range bar's low and high positions in percent, and the start and end of a drag.
 */
package com.soldanor.tljr.hangqing.kline;

/**
 * 区间滑动条监听类
 */
public interface RangeChangeListener {
	// (左)%，(右)%
	void onRangeChanged(double low, double high);
	
	void onDragStart();

	void onDragEnd();
}
