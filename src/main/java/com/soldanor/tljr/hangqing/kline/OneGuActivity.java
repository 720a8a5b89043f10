/*
 * Single-stock quote screen. onCreate clears the shared static item lists, reads code, name,
 * market, key and type from the launching intent, then builds five period chart tabs, each with
 * its own controller but all sharing one volume bar chart, plus a news/notice tab pair. Quote
 * details are posted through HttpUtil to QuoteResponseCallback and news to ReportPostCallback. The
 * handler both serves the chart controllers and runs refreshTask; onPause and onResume stop and
 * restart that refresh chain through the resumed flag.
 */
package com.soldanor.tljr.hangqing.kline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.SearchViewActivity;
import com.soldanor.tljr.imageload.HttpUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class OneGuActivity extends Activity {
	private TextView nameView;
	TextView codeView;
	ImageView rightButton;
	private ImageView leftButton;
	private TabHost chartTabs;
	private int[] chartViewIds;
	/**
	 * Period of the selected chart tab, starting at the minute chart; openKLine forwards it as the
	 * "key" extra.
	 */
	String currentPeriod = "minute";
	private TabHost newsTabs;

	/**
	 * Static, so every instance shares these lists; onCreate clears both before any controller
	 * loads data, so a newly opened stock does not start with the previous stock's items.
	 */
	public static ArrayList<KlineItem> sharedItems = new ArrayList<KlineItem>();
	public static ArrayList<KlineItem> backupItems = new ArrayList<KlineItem>();
	String stockCode;
	String stockName;
	String market;
	private String key;
	/**
	 * A value of 1 makes loadNews pick its channel from the market instead of from the requested
	 * channel.
	 */
	private int stockType;
	private String[] tabTitles = { "分时", "五日", "日K", "周K", "月K", };
	private String[] tabKeys = new String[] { "minute", "fiveday", "diary",
			"week", "mouth" };
	/**
	 * True when the intent key starts with "jj"; it changes the code label to "基金" plus the code.
	 */
	boolean isFund = false;
	/**
	 * chart controllers
	 */
	LineChartController minuteController;
	FiveDayChartController fiveDayController;
	CandleChartPanel monthKController;
	KlineChart weekKController;
	DailyKChartController dailyKController;
	private ChartMenuController volumeController;
	ProgressDialog progressDialog;

	/**
	 * status section
	 */
	TextView statusText;
	TextView openPrice, highPrice, lowPrice, prevClose, volume, amount,
			turnover;
	TextView peRatio, marketValue, floatValue;
	TextView changeRate, volumeRatio, amplitude, eps, netAsset, limitUp;
	LinearLayout newsContainer, noticeContainer;

	/**
	 * Passed to every chart controller and also used to post refreshTask, so chart messages and
	 * refreshes share one queue.
	 */
	public Handler handler = new QuoteHandler(this);

	private void readIntentExtras() {
		Bundle extras = getIntent().getExtras();
		stockCode = extras.getString("code");
		stockName = extras.getString("name");
		market = extras.getString("market");
		key = extras.getString("key");
		stockType = extras.getInt("type");
		System.err.println("guKey:" + key);
		// The key extra must be non-null and at least two characters long, or substring throws
		// here during onCreate.
		isFund = key.substring(0, 2).equals("jj");
	}

	private void initViews() {
		progressDialog = new ProgressDialog(this);
		leftButton = (ImageView) findViewById(R.id.oneguactivity_btn1);
		leftButton.setOnClickListener(new CloseClickListener(this));
		rightButton = (ImageView) findViewById(R.id.oneguactivity_btn2);
		rightButton.setOnClickListener(new RefreshClickListener(this));
		chartTabs = (TabHost) findViewById(R.id.tabhost);
		chartTabs.setup();
		// Sized from tabTitles but filled with five hand-written ids, so adding a title needs a
		// matching id here.
		chartViewIds = new int[tabTitles.length];
		chartViewIds[0] = R.id.tab1;
		chartViewIds[1] = R.id.tab2;
		chartViewIds[2] = R.id.tab3;
		chartViewIds[3] = R.id.tab4;
		chartViewIds[4] = R.id.tab5;
		for (int i = 0; i < tabTitles.length; i++) {
			View tabView = LayoutInflater.from(this).inflate(
					R.layout.oneguactivity_kline_tab, null);
			((TextView) tabView.findViewById(R.id.tab_textview))
					.setText(tabTitles[i]);
			// The last index is tested first: with five titles, index 0 gets tab_left, 4 gets
			// tab_right and 1 to 3 get tab_center.
			if (i == tabTitles.length - 1) {
				tabView.setBackgroundResource(R.drawable.tab_right);
			} else if (i == 0) {
				tabView.setBackgroundResource(R.drawable.tab_left);
			} else {
				tabView.setBackgroundResource(R.drawable.tab_center);
			}
			// Tab tags are "1" to "5" (i + 1), and these tags are what PeriodTabListener receives
			// when the tab changes.
			chartTabs.addTab(chartTabs.newTabSpec(new StringBuilder()
					.append(i + 1).toString()).setIndicator(tabView)
					.setContent(chartViewIds[i]));
		}
		chartTabs.setOnTabChangedListener(new PeriodTabListener(this));
		statusText = ((TextView) findViewById(R.id.statusView));
		nameView = ((TextView) findViewById(R.id.text_title));
		nameView.setText(stockName);
		codeView = ((TextView) findViewById(R.id.text_title2));
		// A fund shows "基金" before the code; anything else shows the market prefix joined to the
		// code, such as "sh" plus the code.
		codeView.setText(isFund ? "基金" + stockCode : (market + stockCode));

		openPrice = ((TextView) findViewById(R.id.statusView1));
		highPrice = ((TextView) findViewById(R.id.statusView2));
		lowPrice = ((TextView) findViewById(R.id.statusView3));
		prevClose = ((TextView) findViewById(R.id.statusView5));
		volume = ((TextView) findViewById(R.id.status14));
		amount = ((TextView) findViewById(R.id.status20));
		turnover = ((TextView) findViewById(R.id.statusView6));
		peRatio = ((TextView) findViewById(R.id.status9));
		marketValue = ((TextView) findViewById(R.id.status19));
		floatValue = ((TextView) findViewById(R.id.status25));
		changeRate = ((TextView) findViewById(R.id.status10));
		volumeRatio = ((TextView) findViewById(R.id.status27));
		amplitude = ((TextView) findViewById(R.id.status26));
		eps = ((TextView) findViewById(R.id.status11));
		netAsset = ((TextView) findViewById(R.id.status21));
		limitUp = ((TextView) findViewById(R.id.status12));

		// Every controller gets the same handler, market and code, and only its own chart view;
		// the month chart sits in the fifth tab and the week chart in the fourth.
		monthKController = new CandleChartPanel(handler,
				(CandleStickChart) findViewById(R.id.tab5), market,
				this.stockCode);
		monthKController.getChart().getAxisRight().setEnabled(false);
		monthKController.getChart().setOnTouchListener(
				new MonthChartTouchListener(this));

		minuteController = new LineChartController(handler,
				(LineChart) findViewById(R.id.tab1), market, this.stockCode);
		minuteController.getChart().getAxisRight().setEnabled(false);
		minuteController.getChart().setOnTouchListener(
				new MinuteChartTouchListener(this));

		fiveDayController = new FiveDayChartController(handler,
				(LineChart) findViewById(R.id.tab2), market, this.stockCode);
		fiveDayController.getChart().getAxisRight().setEnabled(false);
		fiveDayController.getChart().setOnTouchListener(
				new FiveDayChartTouchListener(this));

		dailyKController = new DailyKChartController(handler,
				(CandleStickChart) findViewById(R.id.tab3), market, stockCode);
		dailyKController.getChart().getAxisRight().setEnabled(false);
		dailyKController.getChart().setOnTouchListener(
				new DailyChartTouchListener(this));

		weekKController = new KlineChart(handler,
				(CandleStickChart) findViewById(R.id.tab4), market, stockCode);
		weekKController.getChart().getAxisRight().setEnabled(false);
		weekKController.getChart().setOnTouchListener(new WeekChartTouchListener(this));

		volumeController = new ChartMenuController(
				(BarChart) findViewById(R.id.barchart));
		volumeController.chart.getAxisRight().setEnabled(false);
		volumeController.chart.getXAxis().setEnabled(false);
		volumeController.chart.setOnTouchListener(new VolumeChartTouchListener(
				this));
		// All five controllers receive the one volume BarChart, which lies outside the tab
		// contents, so a single volume panel sits under whichever period tab is showing.
		monthKController.setBarChart(volumeController.chart);
		minuteController.setBarChart(volumeController.chart);
		fiveDayController.setBarChart(volumeController.chart);
		weekKController.setBarChart(volumeController.chart);
		dailyKController.setBarChart(volumeController.chart);

		// link each price chart with the volume chart in both directions
		monthKController.getChart().a(volumeController.chart);
		volumeController.chart.a(monthKController.getChart());
		minuteController.getChart().a(volumeController.chart);
		volumeController.chart.a(minuteController.getChart());
		fiveDayController.getChart().a(volumeController.chart);
		volumeController.chart.a(fiveDayController.getChart());
		weekKController.getChart().a(volumeController.chart);
		volumeController.chart.a(weekKController.getChart());
		dailyKController.getChart().a(volumeController.chart);
		volumeController.chart.a(dailyKController.getChart());
	}

	/**
	 * The name is not shown in the row and only reaches the click handler. The url must be
	 * non-null; an empty url leaves the row inert.
	 */
	View createItemView(final String title, String name,
			final String url) {
		View itemView = getLayoutInflater().inflate(
				R.layout.details_layout_history_item, null);
		((TextView) itemView
				.findViewById(R.id.details_layout_history_item_title))
				.setText(title);
		// The 20-pixel top padding spaces consecutive rows in the news and notice containers.
		itemView.setPadding(0, 20, 0, 0);
		if (!url.equals("")) {
			itemView.setOnClickListener(new OpenUrlClickListener(this, url,
					name));
		}
		return itemView;
	}

	/**
	 * Sends market and code as a form body to the stock info endpoint; QuoteResponseCallback gets
	 * the reply and this activity.
	 */
	void loadStockInfo() {
		String url ="http://stock-api.example:4000/api/stock/linfo?iou=11";
		String argv = "market=" + market + "&code=" + stockCode;
		HttpUtil.post(url, argv, new QuoteResponseCallback(this));


	}

	/**
	 * Picks the news server channel and form body from stockType, market and whether the key names
	 * a fund, starting from "code=" plus the code. Examples: stockType 1 with market "hk" becomes
	 * channel "qqnews" and body "type=qqhkg"; a fund asked for "Report" keeps the channel and gets
	 * body "code=X&type=jjnotice"; a fund asked for any other channel becomes "jjsw" with an empty
	 * body; another stock asked for "Report" gets "&type=notice" appended. stockType 1 with an
	 * unlisted market keeps both the channel and the body unchanged.
	 */
	final void loadNews(String channel) {
		System.err.println(this.stockCode);
		System.err.println(this.market);
		String url;
		String argv = "code=" + this.stockCode;

		if (stockType == 1) {
			if (this.market.equals("ic") || this.market.equals("if")
					|| this.market.equals("ih")) {
				channel = "qihua";
				argv = "";
			} else if (this.market.equals("sz") || this.market.equals("sh")) {
				channel = "zhqxw";
				argv = "";
			} else if (this.market.equals("hk")) {
				channel = "qqnews";
				argv = "type=qqhkg";
			} else if (this.market.equals("us")) {
				channel = "qqnews";
				argv = "type=qqmg";
			}
		} else if (SearchViewActivity.itemCache.containsKey(this.key)
				&& SearchViewActivity.itemCache.get(key).getKey().substring(0, 2)
						.equals("jj")) {
			if (channel.equals("Report")) {
				argv += "&type=jjnotice";
			} else {
				channel = "jjsw";
				argv = "";
			}
		} else if (channel.equals("Report")) {
			argv += "&type=notice";
		}
		// The log line joins channel and body into one string, but the request below posts the
		// body separately from the URL.
		System.err.println("发送的为:"
				+ ("http://203.0.113.10:8080/QhWebNewsServer/" + channel + argv));
		url = "http://203.0.113.10:8080/QhWebNewsServer/" + channel;
		HttpUtil.post(url, argv, new ReportPostCallback(this, channel));
	}


	/**
	 * Joins today's date with a "HH:mm:ss" string and parses it in the default time zone;
	 * "09:30:00" gives today's 09:30 as epoch milliseconds, and a string that does not parse gives
	 * 0.
	 */
	private static long parseTodayTime(String time) {
		long millis = 0;
		String today = new SimpleDateFormat("yyyy/MM/dd")
				.format(System.currentTimeMillis());
		try {
			millis = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
					.parse(today + " " + time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			millis = 0;
		}
		return millis;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		getWindow().setSoftInputMode(146);
		setContentView(R.layout.oneguactivity);
		// This must happen before initViews, because the controllers built there are given the
		// chart data to fill.
		OneGuActivity.sharedItems.clear();
		OneGuActivity.backupItems.clear();
		readIntentExtras();
		initViews();
		initNewsTabs();
		// futures markets show no chart tabs
		if (market.equals("ic") || market.equals("if") || market.equals("ih")) {
			chartTabs.setVisibility(View.GONE);
			volumeController.chart.setVisibility(View.GONE);
		} else {
			// Only the minute controller is asked for data here; no other chart controller is
			// loaded in onCreate.
			minuteController.loadData();
		}
		// The refresh task is posted for every market, including the futures markets whose charts
		// are hidden.
		handler.post(refreshTask);
	}

	/**
	 * Builds the two-tab news/notice host with tags "1" and "2" and their row containers, then
	 * loads the "NewsDetail" channel at once so the news tab has content on open. Only the notice
	 * tab gets the right-edge background.
	 */
	private void initNewsTabs() {
		newsTabs = ((TabHost) findViewById(R.id.tabhost2));
		newsTabs.setup();
		View newsTab = LayoutInflater.from(this).inflate(
				R.layout.oneguactivity_kline_tab, null);
		((TextView) newsTab.findViewById(R.id.tab_textview)).setText("新闻");
		View noticeTab = LayoutInflater.from(this).inflate(
				R.layout.oneguactivity_kline_tab, null);
		noticeTab.setBackgroundResource(R.drawable.tab_right);
		((TextView) noticeTab.findViewById(R.id.tab_textview)).setText("公告");
		this.newsTabs.addTab(this.newsTabs.newTabSpec("1")
				.setIndicator(newsTab).setContent(R.id.tab1_2));
		this.newsTabs.addTab(this.newsTabs.newTabSpec("2")
				.setIndicator(noticeTab).setContent(R.id.tab2_2));
		this.newsContainer = ((LinearLayout) findViewById(R.id.news_container));
		this.noticeContainer = ((LinearLayout) findViewById(R.id.notice_container));
		newsTabs.setOnTabChangedListener(new NewsReportTabListener(this));
		loadNews("NewsDetail");
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_details, menu);
		return true;
	}

	/**
	 * 触摸图表时关闭打开着的选项菜单
	 */
	final void dismissOnTouch() {
		closeOptionsMenu();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of the back key finishes the activity. Repeats and other keys get the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event != null)
				&& (event.getRepeatCount() == 0)) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The item goes only to the month, minute and volume controllers, and true is returned even
	 * when none of them uses it.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		this.monthKController.onMenuAction(item);
		this.minuteController.onMenuAction(item);
		this.volumeController.onMenuAction(item);
		return true;
	}

	/**
	 * The outgoing "key" extra carries the chart period, not the stock key this activity was
	 * started with.
	 */
	void openKLine() {
		Intent intent = new Intent(this, KLineGraphActivity.class);
		Bundle extras = new Bundle();
		extras.putString("code", stockCode);
		extras.putString("name", stockName);
		extras.putString("key", currentPeriod);
		extras.putString("market", market);
		intent.putExtras(extras);
		startActivity(intent);
	}

	/**
	 * Two fixed decimals, so 12.5 is shown as "12.50".
	 */
	DecimalFormat priceFormat = new DecimalFormat("0.00");
	/**
	 * Starts true because onCreate already posts refreshTask; the onResume that follows creation
	 * then skips posting a second chain.
	 */
	boolean resumed = true;
	Runnable refreshTask = new PeriodicRefreshTask(this);

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 暂停后刷新链已停止：回到本页时重新开始每 30 秒的刷新
		if (!resumed) {
			resumed = true;
			// Removing any queued copy before posting keeps at most one refresh chain pending on
			// the handler.
			handler.removeCallbacks(refreshTask);
			handler.post(refreshTask);
		}
	}

}
