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
 * 布局中 chart1 到 chart5 依次为这五个周期的图表（默认隐藏），chart6 为成交量图。
 */
public class KLineGraphActivity extends Activity {
	Handler handler = new Handler();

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
		if (period.equals("minute")) {
			LineChartController controller = new LineChartController(handler, (LineChart) findViewById(R.id.chart1), market, code);
			controller.setBarChart(volumeChart);
			controller.getView().setVisibility(View.VISIBLE);
			controller.loadData();
		} else if (period.equals("fiveday")) {
			FiveDayChartController controller = new FiveDayChartController(handler, (LineChart) findViewById(R.id.chart2), market, code);
			controller.setBarChart(volumeChart);
			controller.getView().setVisibility(View.VISIBLE);
			controller.loadData();
		} else if (period.equals("diary")) {
			DailyKChartController controller = new DailyKChartController(handler, (CandleStickChart) findViewById(R.id.chart3), market, code);
			controller.setBarChart(volumeChart);
			controller.getView().setVisibility(View.VISIBLE);
			controller.loadData();
		} else if (period.equals("week")) {
			KlineChart controller = new KlineChart(handler, (CandleStickChart) findViewById(R.id.chart4), market, code);
			controller.setBarChart(volumeChart);
			controller.getView().setVisibility(View.VISIBLE);
			controller.loadData();
		} else {
			CandleChartPanel controller = new CandleChartPanel(handler, (CandleStickChart) findViewById(R.id.chart5), market, code);
			controller.setBarChart(volumeChart);
			controller.getView().setVisibility(View.VISIBLE);
			controller.loadData();
		}
	}
}
