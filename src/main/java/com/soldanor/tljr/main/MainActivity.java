/*
 * Hosts the app's four main pages in a ViewPager and manages the login state held in
 * MyApplication.updater. onCreate sets up push and crash handling, inflates the layout and applies
 * any login reply or logout flag from the launching intent. It then builds the pages and queues
 * the periodic sync runnable on its handler. Login replies, from the intent or from a returning
 * activity, are parsed by handleLoginResponse into a new Updater, which is cached and shown in the
 * header. Stock additions and user messages go through the same handler.
 */
package com.soldanor.tljr.main;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.SearchViewActivity;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.Updater;
import com.soldanor.tljr.hangqing.HangQing;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.news.HuanQiuShiShi;
import com.soldanor.tljr.news.NewsHelper;
import com.soldanor.tljr.shouye.ShouYe;
import com.soldanor.tljr.wxapi.CustomExceptionHandler;
import com.soldanor.tljr.zhuku.Tulingzhuku;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用程序的主界面
 * 
 */
public class MainActivity extends FragmentActivity {

	/**
	 * Receives the messages from showMessage, sendMessage and addStock, runs the posted sync
	 * runnable, and gets message 6 from onResume when the refresh interval changes.
	 */
	public Handler handler = new MainMessageHandler(this);
	/**
	 * Posted once, at the end of onCreate.
	 */
	Runnable syncRunnable = new PeriodicSyncRunnable(this);

	public HuanQiuShiShi huanQiuFragment;
	public Tulingzhuku tulingFragment;
	public ShouYe homeFragment;
	public HangQing hangQingFragment;
	ProgressDialog progressDialog;

	public RelativeLayout rootView;

	private ImageView menuIcon;
	private ImageView loadingIcon;
	private ImageView arrowIcon;
	private ImageView settingIcon;

	private FragmentViewPagerAdapter pagerAdapter;

	TextView subtitleView;
	RelativeLayout refreshLayout;
	RelativeLayout settingLayout;
	RelativeLayout syncLayout;
	TabBarController pageSwitcher;
	private List<Fragment> fragments = null;
	public ViewPager viewPager;

	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 添加一只股票
	 * @param stock 此股票对象
	 */
	void addStock(final Stock stock) {
		MobclickAgent.onEvent(this, "AddStock");
		ArrayList<Stock> stocks = AppConfig.groups
				.get(AppConfig.currentGroup).getStocks();
		// A stock counts as a duplicate only when both its code and its name match an entry of the
		// current group; in that case the user gets a message and no request is sent.
		for (int i = 0; i < stocks.size(); i++) {
			if (stocks.get(i).getCode().equals(stock.getCode())
					&& stocks.get(i).getName().equals(stock.getName())) {
				showMessage("请勿重复添加");
				return;
			}
		}
		// Message 1 is sent before the quote request, and QuoteResponseListener gets the reply
		// together with this stock.
		handler.sendEmptyMessage(1);

		HttpUtil.post("http://user.service.example:4000/api/stock/linfo?iou=11",
				"market=" + stock.getMarket() + "&code=" + stock.getCode(),
				new QuoteResponseListener(this, stock));
	}

	/**
	 * 判断是否在Edittext外
	 * @param view  此edittext
	 * @param event  此事件
	 */
	private static boolean isTouchOutsideEditText(View view, MotionEvent event) {
		int[] location = { 0, 0 };
		if ((view != null) && (view instanceof EditText)) {
			view.getLocationInWindow(location);// 获取EditText到windows窗体的x,y坐标
			int up = location[1];
			int down = up + view.getHeight();
			int left = location[0];
			int right = left + view.getWidth();
			// The bounds are strict, so a touch exactly on an edge counts as outside; for example,
			// an EditText at x=100 with width 200 keeps only touches with 100 < x < 300.
			if (event.getX() > left && event.getX() < right) {// 保证在水平方向EditText左右之间
				if (event.getY() > up && event.getY() < down) {// 保证在竖直方向EditText上下之间
					return false;
				}
			}
			return true;
		}
		// A null or non-EditText focus counts as inside, so dispatchTouchEvent leaves the keyboard
		// alone.
		return false;
	}

	/**
	 * 初始化主Activity中的控件
	 */
	private void initViews() {
		System.out.println("初始化MainActivity");

		viewPager = (ViewPager) findViewById(R.id.vp_content);
		fragments = new ArrayList<Fragment>();
		homeFragment = new ShouYe();
		tulingFragment = new Tulingzhuku();
		hangQingFragment = new HangQing();
		huanQiuFragment = new HuanQiuShiShi();

		// This order fixes the pager indices: 0 ShouYe, 1 Tulingzhuku, 2 HangQing, 3
		// HuanQiuShiShi.
		fragments.add(homeFragment);
		fragments.add(tulingFragment);
		fragments.add(hangQingFragment);
		fragments.add(huanQiuFragment);

		// The adapter's constructor sets itself on viewPager as adapter and page listener, and
		// TabChangeListener then gets each selected index.
		pageSwitcher = new TabBarController(viewPager, rootView);
		pagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),
				viewPager, fragments);
		pagerAdapter.setListener(new TabChangeListener(this));

		loadingIcon = (ImageView) findViewById(R.id.iv_subtitle_loading);
		arrowIcon = (ImageView) findViewById(R.id.iv_subtitle_arrow);
		settingIcon = (ImageView) findViewById(R.id.iv_subtitle_setting);
		menuIcon = (ImageView) findViewById(R.id.iv_menu);
		subtitleView = (TextView) findViewById(R.id.tv_subtitle);

		// The last-sync line is visible only while a user is loaded; showUserInfo also makes it
		// visible.
		findViewById(R.id.tv_autorefresh).setVisibility(
				MyApplication.getInstance().updater == null ? View.GONE
						: View.VISIBLE);
		((TextView) findViewById(R.id.tv_autorefresh)).setText("上次同步时间:"
				+ AppConfig.lastSyncTime);

		refreshLayout = (RelativeLayout) findViewById(R.id.subtitle_refresh);
		settingLayout = (RelativeLayout) findViewById(R.id.subtitle_refresh_settings);
		syncLayout = (RelativeLayout) findViewById(R.id.rl_downloadprice);

		loadingIcon.setAnimation(AnimationUtils
				.loadAnimation(this, R.anim.rotate));
		refreshLayout.setOnClickListener(new CategoryClickListener(this));

		rootView.findViewById(R.id.head_user_profile).setOnClickListener(
				new LoginOrProfileClickListener(this));
		rootView.findViewById(R.id.head_user_icon).setOnClickListener(
				new UserIconClickListener(this));
		settingIcon.setOnClickListener(new SettingClickListener(this));
		menuIcon.setOnClickListener(new MenuClickListener(this));
		findViewById(R.id.rl_syncnow).setOnClickListener(new SyncClickListener(this));
		findViewById(R.id.tv_add_grp).setOnClickListener(new AddGroupClickListener(this));
	}

	/**
	 * 显示未登录状态。
	 */
	private void showLoggedOutState() {
		ImageView iv = (ImageView) rootView.findViewById(R.id.head_user_icon);
		iv.setImageResource(R.drawable.mine_photo_light);
		TextView tv = (TextView) rootView.findViewById(R.id.head_user_profile);
		tv.setText("登录");
	}

	/**
	 * 若已经用登录用户，则设置用户信息
	 */
	private void showUserInfo() {
		// Does nothing without a loaded user; otherwise it restores the saved stock order, copies
		// the user id into AppConfig, loads the avatar through NewsHelper's handler and shows the
		// last login time in the profile text.
		if (MyApplication.getInstance().updater != null) {
			Updater updater = MyApplication.getInstance().updater;

			StockOrderStore.restoreOrders(updater, this);

			findViewById(R.id.tv_autorefresh).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.tv_autorefresh)).setText("上次同步时间:"
					+ AppConfig.lastSyncTime);
			AppConfig.userId = updater.getUid();
			ImageView iv = (ImageView) rootView
					.findViewById(R.id.head_user_icon);
			iv.setVisibility(View.VISIBLE);

			AppUtil.loadImage(updater.getAvatar(),
					(ImageView) rootView.findViewById(R.id.head_user_icon),
					NewsHelper.getHandler());

			TextView tv = (TextView) rootView
					.findViewById(R.id.head_user_profile);
			tv.setVisibility(View.VISIBLE);
			tv.setText(AppUtil.formatDateTime(updater.getLastLoginTime()));
		}
	}

	/**
	 * 提示是否确定退出。
	 */
	private void confirmExit() {
		// The same dialog that onKeyDown opens; "No" only closes it, because its listener is null.
		new AlertDialog.Builder(this).setTitle("图灵金融").setMessage("您要退出图灵金融吗？")
				.setPositiveButton("是", new ExitDialogListener(this))
				.setNegativeButton("否", null).show();
	}

	/**
	 * 打开搜索窗口
	 */
	public final void openSearch() {
		Intent i = new Intent(this, SearchViewActivity.class);
		// Request code 1; onActivityResult tells results apart by result code, not by this request
		// code.
		startActivityForResult(i, 1);
	}

	/**
	 * 向Handler对象发消息
	 */
	public final void sendMessage(int code, String str) {
		// what carries the code and obj the text, whereas showMessage leaves what at its default
		// 0.
		Message msg = new Message();
		msg.what = code;
		msg.obj = str;
		handler.sendMessage(msg);
	}

	/**
	 * 向某view对象添加股票单击监听器
	 * @param item 被点击的view对象
	 * @param stock 股票对象
	 */
	public final void setStockClickListener(View item, Stock stock) {
		// Each view gets its own listener bound to this stock.
		item.setOnClickListener(new OpenKlineClickListener(this, stock));
	}

	/**
	 * 登录返回
	 * @param loginBack 登录相应字符串
	 */
	public final void handleLoginResponse(String loginBack) {
		// optString fields default to empty strings when missing, but getJSONObject("bind") throws
		// when "bind" is absent; the new Updater is then already set and cached, while the ID line
		// and header are not updated.
		try {
			System.err.println("读取的：" + loginBack);
			JSONObject object = new JSONObject(loginBack);
			MyApplication.getInstance().updater = new Updater();
			MyApplication.getInstance().updater.setUid(object.optString("uid"));
			MyApplication.getInstance().updater.setUserName(object.optString("uname"));
			MyApplication.getInstance().updater.setNickname(object.optString("nickname"));
			MyApplication.getInstance().updater.setLocation(object.optString("location"));
			MyApplication.getInstance().updater.setAvatar(object.optString("avatar"));

			// 用户信息缓存下来
			AppConfig.saveUpdater(MyApplication.getInstance().updater);
			JSONObject binds = object.getJSONObject("bind");
			// A "bind" object that contains an "err" key leaves the email and verification flag
			// unset.
			if (!binds.has("err")) {
				MyApplication.getInstance().updater.setEmail(binds.optString("email"));
				MyApplication.getInstance().updater.setEmailVerified(binds.optBoolean("emailVerify"));
			}
			final TextView tv = (TextView) findViewById(R.id.head_user_id);
			tv.setVisibility(View.VISIBLE);
			tv.setText(
					"ID:" + MyApplication.getInstance().updater.getUid());

			// 将用户名等信息存储到Preference里面，用于下次自动登录
			if (!AppConfig.loginFlag) {
				SharedPreferences.Editor editor = AppConfig.preferences.edit();
				editor.putString("lizai_userName", MyApplication.getInstance().updater.getUserName());
				editor.commit();
			}

			showUserInfo();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void updateArrow() {
		boolean isOpenCategory = this.huanQiuFragment
				.toggleCategoryPanel();
		// The arrow is turned 180 degrees while the category panel is open and back to 0 when it
		// is closed.
		arrowIcon.setRotation((isOpenCategory ? 180 : 0));
	}

	/**
	 * 设置标题栏文字
	 * @param title  此标题
	 */
	public final void setTitleText(String title) {
		TextView titleTextView = (TextView) rootView.findViewById(R.id.tv_title);
		titleTextView.setText(title);
	}

	/**
	 * 显示一条消息
	 * @param msg  消息（字符串）
	 */
	public final void showMessage(String msg) {
		Message message = new Message();
		message.obj = msg;
		handler.sendMessage(message);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked; a press outside the focused EditText hides the keyboard,
		// and the event is always passed on, so the touched view still gets it.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (!isTouchOutsideEditText(v, ev)) {
				return super.dispatchTouchEvent(ev);
			}

			if (v != null) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 1 carries a stock code from the search screen and result code 2 carries a
		// login reply; a null intent is ignored.
		if (data != null) {
			Bundle bundle = data.getExtras();
			System.err.println("login:" + bundle.getString("login"));
			switch (resultCode) {
			case 1:
				if (!bundle.getString("code").equals("")) {
					// Only codes already in SearchViewActivity.itemCache can be added, and the
					// cached stock goes to AddStockRunnable on a new thread.
					if (SearchViewActivity.itemCache.containsKey(bundle.getString("code"))) {
						final Stock stock = SearchViewActivity.itemCache.get(bundle.getString("code"));
						new Thread(new AddStockRunnable(this, stock)).start();
					}
				}
				break;
			case 2:
				if (!bundle.getString("login").equals("")) {
					handleLoginResponse(bundle.getString("login"));
				}
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyApplication.getInstance().addActivity(this);
		MyApplication.getInstance().pushAgent.enable();
		AppConfig.registrationId = UmengRegistrar.getRegistrationId(this);
		MyApplication.getInstance().pushAgent.setMergeNotificaiton(false);
		MyApplication.getInstance().pushAgent.onAppStart();
		System.out.println("开始MainActivity");
		// Becomes the process-wide default handler for threads that have no handler of their own.
		Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());

		getWindow().setSoftInputMode(146);
		LayoutInflater inflater = this.getLayoutInflater();
		// Inflated with no parent and kept in rootView, from which the header code below and
		// initViews look up their views.
		rootView = (RelativeLayout) inflater.inflate(R.layout.activity_main,
				null);

		setContentView(rootView);

		// A non-empty "login" extra takes priority over "logout"; the logout branch resets the
		// header to the default picture and login text, but still shows the user if an Updater is
		// loaded.
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().getString("login") != null
				&& !getIntent().getExtras().getString("login").equals("")) {
			System.out.println("自动登录");
			handleLoginResponse(getIntent().getExtras().getString("login"));
		} else if (getIntent().getExtras() != null
				&& getIntent().getExtras().getString("logout") != null
				&& !getIntent().getExtras().getString("logout").equals("")) {
			System.out.println("注销");
			ImageView iv = (ImageView) rootView
					.findViewById(R.id.head_user_icon);
			iv.setImageResource(R.drawable.mine_photo_light);

			TextView tv = (TextView) rootView
					.findViewById(R.id.head_user_profile);
			tv.setText("登录");
			if (MyApplication.getInstance().updater != null) {
				System.out.println("设置用户信息1");
				showUserInfo();

			}
		} else {
			if (MyApplication.getInstance().updater != null) {
				// 设置已经登录用户的图标和信息
				System.out.println("设置用户信息2");
				showUserInfo();
			}
		}
		// Runs after the login handling above, so pages and listeners are built in every branch.
		initViews();
		// Starts the sync cycle by queuing the runnable on handler once.
		handler.post(syncRunnable);
	}

	/**
	 * 退出要提示
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a back-key repeat opens the exit dialog, and returning true
		// consumes it so the default back action does not run; other keys fall through.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event != null)
				&& (event.getRepeatCount() == 0)) {
			new AlertDialog.Builder(this).setTitle("图灵金融")
					.setMessage("您要退出图灵金融吗？")
					.setPositiveButton("是", new ExitDialogListener(this))
					.setNegativeButton("否", null).show();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 *恢复后，需要一些操作
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// The saved settings are indices into the interval tables, with defaults 2 and 4; for
		// example, a stored index 2 selects refreshIntervals[2], and message 6 is sent only when
		// that value differs from the current one.
		int refreshInterval = AppConfig.refreshIntervals[AppConfig.preferences
				.getInt(AppConfig.refreshKey, 2)];
		if (AppConfig.refreshInterval != refreshInterval) {
			handler.sendEmptyMessage(6);
			AppConfig.refreshInterval = refreshInterval;
		}
		int updateInterval = AppConfig.updateIntervals[AppConfig.preferences
				.getInt(AppConfig.updateIntervalKey, 4)];
		if (AppConfig.updateInterval != updateInterval) {
			AppConfig.updateInterval = updateInterval;
		}
		// homeFragment is always set by initViews in onCreate before onResume runs, but the banner
		// refresh is skipped while bannerPanel is null.
		if (homeFragment.bannerPanel != null)
			homeFragment.bannerPanel.refreshBanner();
	}
}
