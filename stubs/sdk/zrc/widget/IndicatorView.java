// Stand-in helper for zrc.widget (pull-to-refresh list library): the row that the header (SimpleHeader)
// and the footer (SimpleFooter) show: a spinner and a text, at a height the list sets (0 = hidden).
package zrc.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class IndicatorView extends LinearLayout {
	final ProgressBar progress;
	final TextView text;
	int visibleHeight;

	IndicatorView(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		progress = new ProgressBar(context);
		progress.setVisibility(GONE);
		addView(progress, new LayoutParams(dp(20), dp(20)));
		text = new TextView(context);
		text.setPadding(dp(8), 0, 0, 0);
		addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	final int dp(int value) {
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Height of the row when fully shown. */
	final int fullHeight() {
		return dp(50);
	}

	/** Shows message, with the spinner when busy, at the given height (0 hides the row). */
	final void show(String message, boolean busy, int height) {
		text.setText(message);
		progress.setVisibility(busy ? VISIBLE : GONE);
		height = Math.max(0, height);
		if (height != visibleHeight) {
			visibleHeight = height;
			requestLayout();
		}
	}

	final void setIndicatorColor(int color) {
		progress.setIndeterminateTintList(ColorStateList.valueOf(color));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(fullHeight(), MeasureSpec.EXACTLY));
		setMeasuredDimension(getMeasuredWidth(), visibleHeight);
	}
}
