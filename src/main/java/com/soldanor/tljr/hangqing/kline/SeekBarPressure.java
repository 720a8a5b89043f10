/*
 * Two-thumb range bar drawn by hand: a full-width track, a highlighted segment between the thumbs,
 * and two thumb drawables. onMeasure takes the width from the measure spec and places the thumbs
 * from lowPercent and highPercent. onTouchEvent moves the thumb centers in pixels and converts
 * them back to percentages. onDraw paints everything and reports the current range to the
 * RangeChangeListener. Positions are thumb centers, so the usable span runs from thumbWidth/2 to
 * trackWidth + thumbWidth/2.
 */
package com.soldanor.tljr.hangqing.kline;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.soldanor.tljr.R;

import java.math.BigDecimal;

public class SeekBarPressure extends View {

	private static final String TAG = "SeekBarPressure";

	private Drawable trackDrawable; // 最底层
	private Drawable lowThumbDrawable; // 左边浮标
	private Drawable highThumbDrawable; // 右边浮标
	private Drawable progressDrawable;  // 两个浮标之间的部分
	/**
	 * Thumb centers in view pixels; the touch code clamps them to about thumbWidth/2 at the left
	 * and trackWidth + thumbWidth/2 at the right.
	 */
	private double lowThumbX = 0, highThumbX = 0; // double X左圆心坐x标，右圆心X坐标
	/**
	 * trackWidth is the distance the thumb centers travel, the view width minus one thumb width;
	 * trackTop is the top of the thumb band and starts at 0.
	 */
	private int trackWidth = 0, trackTop = 0; // 进度条的宽度和起点(trackTop)坐标
	private int viewWidth, trackHeight;
	private int thumbWidth, thumbHeight;

	/**
	 * Set on ACTION_DOWN and kept for the rest of the gesture, so only a drag that began on a
	 * thumb moves that thumb.
	 */
	private int touchRegion = 0; // 0:BAR_AREA; 1:LEFT_THUMB; 2:RIGHT_THUMB; 3:LEFT_TRACK; 4:RIGHT_TRACK; 5:OUTSIDE
	private double lowPercent = 0.00;
	private double highPercent = 100.00;
	/**
	 * Set by setLowValue and setHighValue so that moves made in code are drawn without a callback;
	 * cleared on the next ACTION_DOWN, and only when a listener is set.
	 */
	private boolean suppressNotify = false; // 抑制通知

	private RangeChangeListener listener;

	public final void setRangeListener(RangeChangeListener listener) {
		this.listener = listener;
	}

	private final static int LEFT_THUMB = 1;
	private final static int RIGHT_THUMB = 2;
	private final static int LEFT_TRACK = 3;
	private final static int RIGHT_TRACK = 4;
	private final static int OUTSIDE = 5; // 触摸区外
	private final static int BAR_AREA = 0; // 0:BAR_AREA

	private final static int[] EMPTY_STATE = new int[] {};
	/**
	 * Applied to a thumb while it is touched so that a state-list drawable can show its pressed
	 * look; EMPTY_STATE restores the normal look.
	 */
	private final static int[] PRESSED_STATE = new int[] {
			android.R.attr.state_pressed, android.R.attr.state_window_focused };

	public SeekBarPressure(Context context) {
		this(context, null);
	}

	public SeekBarPressure(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SeekBarPressure(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		Resources res = getResources();
		trackDrawable = res.getDrawable(R.drawable.newtrack);
		lowThumbDrawable = res.getDrawable(R.drawable.thumb);
		highThumbDrawable = res.getDrawable(R.drawable.thumb);
		progressDrawable = res.getDrawable(R.drawable.newtrack);
		lowThumbDrawable.setState(EMPTY_STATE);
		highThumbDrawable.setState(EMPTY_STATE);

		viewWidth = trackDrawable.getIntrinsicWidth();
		trackHeight = trackDrawable.getIntrinsicHeight();

		thumbWidth = lowThumbDrawable.getIntrinsicWidth();
		thumbHeight = lowThumbDrawable.getIntrinsicHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The track is inset by half a thumb at each end so that a thumb centered at either end
		// stays inside the view, and it is centered vertically on the thumbs.
		int trackLeft = thumbWidth / 2;
		int trackRight = viewWidth - thumbWidth / 2;
		int trackTop = this.trackTop + thumbHeight / 2
				- trackHeight / 2;
		int trackBottom = trackTop + trackHeight;
		trackDrawable.setBounds(trackLeft, trackTop, trackRight, trackBottom);
		trackDrawable.draw(canvas);

		progressDrawable.setBounds((int) (lowThumbX), trackTop,
				(int) (highThumbX), trackBottom);
		progressDrawable.draw(canvas);

		int thumbLeft = (int) (lowThumbX - thumbWidth / 2);
		int thumbRight = (int) (lowThumbX + thumbWidth / 2);
		int thumbBottom = this.trackTop + thumbHeight;
		int thumbTop = this.trackTop;
		lowThumbDrawable.setBounds(thumbLeft, thumbTop, thumbRight, thumbBottom);
		lowThumbDrawable.draw(canvas);

		int highThumbLeft = (int) (highThumbX - thumbWidth / 2);
		int highThumbRight = (int) (highThumbX + thumbWidth / 2);
		int highThumbBottom = this.trackTop + thumbHeight;
		int highThumbTop = this.trackTop;
		highThumbDrawable.setBounds(highThumbLeft, highThumbTop, highThumbRight,
				highThumbBottom);
		highThumbDrawable.draw(canvas);

		// Converts the centers back to percent: with thumbWidth 40, trackWidth 360 and lowThumbX
		// 110, this gives (110 - 20) * 100 / 360 = 25.00. The range is reported on every draw,
		// including redraws not caused by touch, unless suppressNotify is set.
		double lowNum = (lowThumbX - thumbWidth / 2) * 100 / trackWidth;
		double highNum = (highThumbX - thumbWidth / 2) * 100 / trackWidth;

		lowNum = roundTo2Decimals(lowNum);
		highNum = roundTo2Decimals(highNum);
		if (listener != null && !suppressNotify) {
			listener.onRangeChanged(lowNum, highNum);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	private static int getSpecSize(int measureSpec) {
		MeasureSpec.getMode(measureSpec);
		return MeasureSpec.getSize(measureSpec);
	}

	/**
	 * Returns 100 when the parent gives no exact size (UNSPECIFIED or AT_MOST), and the spec size
	 * when the mode is EXACTLY.
	 */
	private static int resolveMeasureSpec(int measureSpec) {
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		return  (specMode == MeasureSpec.UNSPECIFIED || specMode == MeasureSpec.AT_MOST)?
				100 : specSize;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int specWidth = MeasureSpec.getSize(widthMeasureSpec);
		// The spec size is used whatever the mode, so under AT_MOST the bar fills the whole
		// offered width.
		viewWidth=specWidth;
		highThumbX = viewWidth - thumbWidth / 2;
		lowThumbX = thumbWidth / 2;
		trackWidth = viewWidth - thumbWidth;
		// The thumbs are rebuilt from the stored percentages: viewWidth 400 and thumbWidth 40 give
		// trackWidth 360, and lowPercent 25 then puts lowThumbX at 90 + 20 = 110. The height is
		// one thumb plus trackTop plus 2 pixels.
		lowThumbX = roundTo2Decimals(lowPercent / 100 * trackWidth) + thumbWidth / 2;
		highThumbX = roundTo2Decimals(highPercent / 100 * trackWidth)	+ thumbWidth / 2;
		setMeasuredDimension(viewWidth, thumbHeight + trackTop + 2);
	}

	/**
	 * 四舍五入保留两位小数
	 */
	private static double roundTo2Decimals(double value) {
		// new BigDecimal(double) keeps the double's exact binary value before rounding half-up to
		// two places, so 33.3333 becomes 33.33.
		BigDecimal bigDecimal = new BigDecimal(value);
		value = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		return value;
	}

	/**
	 * Classifies a touch inside the band from trackTop to trackTop + thumbHeight. The thumbs are
	 * tested first, left before right, so where they overlap the left thumb wins. Track touches
	 * are split at the midpoint of the two centers: with centers 110 and 310 and thumbWidth 40, x
	 * past 130 up to 210 is LEFT_TRACK, and past 210 below 290 is RIGHT_TRACK. Anything else in
	 * the band within the view width is BAR_AREA; everything else is OUTSIDE.
	 */
	private int hitTestRegion(MotionEvent event) {
		int region = OUTSIDE;
		int top = trackTop;
		int bottom = trackTop + thumbHeight;

		if (event.getY() >= top && event.getY() <= bottom
				&& event.getX() >= lowThumbX - thumbWidth / 2
				&& event.getX() <= lowThumbX + thumbWidth / 2) {
			region = LEFT_THUMB;
		} else if (event.getY() >= top && event.getY() <= bottom
				&& event.getX() >= highThumbX - thumbWidth / 2
				&& event.getX() <= highThumbX + thumbWidth / 2) {
			region = RIGHT_THUMB;
		} else if (event.getY() >= top
				&& event.getY() <= bottom
				&& ((event.getX() >= 0 && event.getX() < lowThumbX
				- thumbWidth / 2) || (event.getX() > lowThumbX
				+ thumbWidth / 2 && event.getX() <= (highThumbX + lowThumbX) / 2.0))) {
			region = LEFT_TRACK;
		} else if (event.getY() >= top
				&& event.getY() <= bottom
				&& ((event.getX() > (highThumbX + lowThumbX) / 2.0 && event
				.getX() < highThumbX - thumbWidth / 2) || (event.getX() > highThumbX
				+ thumbWidth / 2 && event.getX() <= viewWidth))) {
			region = RIGHT_TRACK;
		} else if (event.getX() >= 0 && event.getX() <= viewWidth
				&& event.getY() >= top && event.getY() <= bottom) {
			region = BAR_AREA;
		}
		return region;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (listener != null) {
				// Re-enables callbacks that setLowValue or setHighValue suppressed, but only when
				// a listener exists.
				suppressNotify = false; // 清除毛刺
			}

			touchRegion = hitTestRegion(event);
			if (touchRegion == LEFT_THUMB)
				lowThumbDrawable.setState(PRESSED_STATE);
			else if (touchRegion == RIGHT_THUMB) {
				highThumbDrawable.setState(PRESSED_STATE);
			} else if (touchRegion == LEFT_TRACK) {
				lowThumbDrawable.setState(PRESSED_STATE);
				if (event.getX() < 0 || event.getX() <= thumbWidth / 2) {
					lowThumbX = thumbWidth / 2;
				} else {
					if (event.getX() > viewWidth - thumbWidth / 2) {
						lowThumbX = trackWidth + thumbWidth / 2;
					} else {
						lowThumbX = roundTo2Decimals(event.getX()); // 可触摸向右侧移位
					}
				}
			} else if (touchRegion == RIGHT_TRACK) {
				highThumbDrawable.setState(PRESSED_STATE);
				// Only the right end is clamped here, because RIGHT_TRACK starts past the midpoint
				// and so lies past the left thumb.
				if (event.getX() >= viewWidth - thumbWidth / 2) {
					highThumbX = trackWidth + thumbWidth / 2;
				} else {
					highThumbX = roundTo2Decimals(event.getX()); // 可触摸向左侧移位
				}
			}
			invalidate(); // 重绘
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) { // 拖动或移动开始
			// Dragging the left thumb past the right one pushes the right thumb along with it, and
			// dragging to the right end puts both thumbs there; the right thumb mirrors this
			// toward the left end.
			if (touchRegion == LEFT_THUMB) {
				if (event.getX() < 0 || event.getX() <= thumbWidth / 2) // 禁止触发LEFT_THUMB标识的滑块向左侧移位
					lowThumbX = thumbWidth / 2;
				else {
					if (event.getX() >= viewWidth - thumbWidth / 2) //  直接将LEFT_THUMB标识的滑块移到右侧
						lowThumbX = highThumbX = trackWidth + thumbWidth / 2;
					else {
						lowThumbX = roundTo2Decimals(event.getX());  // 可触摸向左侧移位
						// A difference of zero or less means the thumbs met or crossed, so the
						// right thumb is moved onto the left one, capped at the right end.
						if (highThumbX - lowThumbX <= 0.0) {  // 拖动至上限阈值，则禁止继续拖动LEFT_THUMB标识的滑块。
							highThumbX = lowThumbX > (trackWidth + thumbWidth / 2) ? (trackWidth + thumbWidth / 2)
									: lowThumbX;
						}
					}
				}
			} else if (touchRegion == RIGHT_THUMB) {
				if (event.getX() < thumbWidth / 2) {
					lowThumbX = highThumbX = thumbWidth / 2;
				} else {
					if (event.getX() > viewWidth - thumbWidth / 2)
						highThumbX = trackWidth + thumbWidth / 2;
					else {
						highThumbX = roundTo2Decimals(event.getX());
						if (highThumbX - lowThumbX <= 0.0) {
							lowThumbX = highThumbX < thumbWidth / 2 ? (thumbWidth / 2)
									: highThumbX;
						}
					}
				}
			}
			invalidate(); // 再次调用onDraw监听范围到重新运行。
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			lowThumbDrawable.setState(EMPTY_STATE);
			highThumbDrawable.setState(EMPTY_STATE);
			invalidate();
		}
		// The percentages follow the thumbs, so a later measure puts them back where they were left.
		lowPercent = (lowThumbX - thumbWidth / 2) * 100 / trackWidth;
		highPercent = (highThumbX - thumbWidth / 2) * 100 / trackWidth;
		// Returning true keeps this view receiving the MOVE and UP events of the gesture.
		return true;
	}

	private void refresh() {
		invalidate();
	}

	/**
	 * 设置下限
	 */
	private void setLowValue(double low) {
		// The value is used as given: 50 with trackWidth 360 and thumbWidth 40 places lowThumbX at
		// 180 + 20 = 200. Before the first measure trackWidth is 0, so the thumb sits at the left
		// end until onMeasure places it from lowPercent.
		lowPercent = low;
		lowThumbX = roundTo2Decimals(lowPercent / 100 * trackWidth) + thumbWidth / 2;
		suppressNotify = true; // 设置忽略
		refresh();
	}

	/**
	 * 设置上限
	 */
	private void setHighValue(double high) {
		// Same as setLowValue for the upper end, and it likewise suppresses callbacks until the
		// next touch-down.
		highPercent = high;
		highThumbX = roundTo2Decimals(highPercent / 100 * trackWidth) + thumbWidth / 2;
		suppressNotify = true; // 设置忽略
		refresh();
	}

}
