/*
 * Full-screen chart screen. onCreate reads the stock and the period from the intent extras and
 * builds exactly one chart controller for that period on its own hidden chart view. It then points
 * that controller at the shared volume chart, makes its view visible and starts its load. Later,
 * the range seek bar calls showRange through RangeShowListener; showRange turns slider percentages
 * into item indexes and hands them to whichever controller exists.
 */
package com.soldanor.tljr.hangqing.kline;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 全屏K线：显示 OneGuActivity 传来的周期（extra "key"：minute、fiveday、diary、week、mouth）的图表和成交量。
 * 布局中 chart1 到 chart5 依次为这五个周期的图表（默认隐藏），chart6 为成交量图，seekBar1 的两个滑块选取显示的区间。
 */
public class KLineGraphActivity extends Activity {
	/**
	 * Passed to each controller, which sends its loading messages on it: 1 before a request and 2
	 * when the reply arrives, as LineChartController does.
	 */
	Handler handler = new Handler();
	/** 本页的图表控制类，三者只有一个不为空 */
	LineChartController lineController;
	DailyKChartController candleController;
	KlineChart weekController;
	/**
	 * Last range drawn, or -1 before any draw. No index computed from a 0 to 100 percentage equals
	 * -1, so the first slider event always draws.
	 */
	private int shownFrom = -1, shownEnd = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_candlechart);
		Bundle extras = getIntent().getExtras();
		String code = extras.getString("code");
		String market = extras.getString("market");
		String period = extras.getString("key");
		((TextView) findViewById(R.id.txt_kname)).setText(extras.getString("name"));
		findViewById(R.id.img_kfanhui).setOnClickListener(new CloseClickListener(this));
		BarChart volumeChart = (BarChart) findViewById(R.id.chart6);
		// Any value other than the four checked, such as mouth, falls through to CandleChartPanel
		// on chart5.
		if (period.equals("minute")) {
			lineController = new LineChartController(handler, (LineChart) findViewById(R.id.chart1), market, code);
		} else if (period.equals("fiveday")) {
			lineController = new FiveDayChartController(handler, (LineChart) findViewById(R.id.chart2), market, code);
		} else if (period.equals("diary")) {
			candleController = new DailyKChartController(handler, (CandleStickChart) findViewById(R.id.chart3), market, code);
		} else if (period.equals("week")) {
			weekController = new KlineChart(handler, (CandleStickChart) findViewById(R.id.chart4), market, code);
		} else {
			candleController = new CandleChartPanel(handler, (CandleStickChart) findViewById(R.id.chart5), market, code);
		}
		// Exactly one controller was set above, so the final else can rely on weekController.
		if (lineController != null) {
			lineController.setBarChart(volumeChart);
			lineController.getView().setVisibility(View.VISIBLE);
			lineController.loadData();
		} else if (candleController != null) {
			candleController.setBarChart(volumeChart);
			candleController.getView().setVisibility(View.VISIBLE);
			candleController.loadData();
		} else {
			weekController.setBarChart(volumeChart);
			weekController.getView().setVisibility(View.VISIBLE);
			weekController.loadData();
		}
		((SeekBarPressure) findViewById(R.id.seekBar1)).setRangeListener(new RangeShowListener(this));
	}

	/**
	 * 按滑块的百分比（0 到 100）显示数据的区间，例如 60 根K线、25 到 75 显示第 15 到 44 根。区间不变时不重画。
	 */
	final void showRange(double low, double high) {
		// The item count comes from the one live controller. Before data arrives, size is 0, so
		// from and end are both 0, and LineChartController.showRange draws nothing when from is
		// not below end.
		int size = lineController != null ? lineController.points.size()
				: candleController != null ? candleController.candles.size() : weekController.candles.size();
		int from = (int) Math.round(size * low / 100);
		int end = (int) Math.round(size * high / 100);
		// Slider moves too small to change a rounded index skip the redraw.
		if (from == shownFrom && end == shownEnd) return;
		shownFrom = from;
		shownEnd = end;
		if (lineController != null) {
			lineController.showRange(from, end);
		} else if (candleController != null) {
			candleController.showRange(from, end);
		} else {
			weekController.showRange(from, end);
		}
	}
}
