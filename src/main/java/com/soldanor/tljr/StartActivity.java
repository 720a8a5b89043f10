/*
 * Runs the splash screen. It loads cached online parameters, shows an animated logo, three banner
 * images that fade in one after another, and the version, then starts background initialization on
 * a new thread. Status text reaches the UI through handler by way of sendStatus, and splashTask is
 * posted on that same handler. Static fields hold the shared image loader and display options,
 * along with the banner and logo values that online config can update later.
 */
package com.soldanor.tljr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.news.HuanQiuShiShi;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONArray;

public class StartActivity extends Activity
{
	private ImageView logoView, adView, adView2, adView3;
	private TextView versionText;
	TextView progressText;
	ProgressBar progressBar;

	public static ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Shared display options: images are cached in memory and on disk, stretched to fill the view,
	 * decoded as RGB_565, and the view is cleared before each load.
	 */
	public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.resetViewBeforeLoading(true)
			.displayer(new SimpleBitmapDisplayer())
			.build();

	int counter = 0;
	/**
	 * startLogo and bannerInfo both start empty and are filled by loadRemoteConfig or
	 * OnlineConfigListener.
	 */
	public static String startLogo = new String("");

	public static String bannerInfo = new String("");

	/**
	 * Reads the cached Umeng parameters, and only a non-empty value replaces the current one, so a
	 * missing key keeps the previous setting. For example, an empty aboutUsUrl leaves
	 * AppConfig.aboutUsUrl as it was. It then registers OnlineConfigListener for values that
	 * arrive later.
	 */
	public static void loadRemoteConfig()
	{
		String value = MobclickAgent.getConfigParams(MyApplication
						.getInstance(),
				"bannerInfo");

		if (value.length() > 0)
			bannerInfo = value;

		value = MobclickAgent.getConfigParams(MyApplication.getInstance(),
				"aboutUsUrl");
		if (value.length() > 0)
			AppConfig.aboutUsUrl = value;

		value = MobclickAgent.getConfigParams(MyApplication.getInstance(),
				"startLogo");
		if (value.length() > 0)
			startLogo = value;

		MobclickAgent.setOnlineConfigureListener(new OnlineConfigListener());

		System.err.println("startLogo:" + startLogo);
		System.err.println("picUrl:" + bannerInfo);
		System.err.println("aboutUsUrl:" + AppConfig.aboutUsUrl);

	}

	Runnable splashTask = new ProgressRunnable(this);

	/**
	 * Sends msg as the obj of a Message whose what is 0, so callers on other threads can report
	 * status to the UI.
	 */
	public final void sendStatus(String msg)
	{
		System.out.println(msg);
		Message message = new Message();
		message.obj = msg;
		handler.sendMessage(message);
	}

	public Handler handler = new StartHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		MyApplication.getInstance().addActivity(this);
		System.out.println("初始化友盟后台数据");
		// This runs before the logo load below, so startLogo already holds the cached value.
		loadRemoteConfig();

		System.err.println("初始化StartActivity");
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置全屏显示
		setContentView(R.layout.start); // 设置显示的布局文件start.xml

		logoView = (ImageView) this.findViewById(R.id.logoView);

		AppUtil.loadLocalOrDownloadImage(startLogo, logoView, handler);
		
		// init animation
		ScaleAnimation anim = new ScaleAnimation(5f, 1f, 5f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		// The logo shrinks from five times its size to normal size, around its centre, over 800
		// ms.
		anim.setDuration(800);
		logoView.startAnimation(anim);

		adView = (ImageView) this.findViewById(R.id.adView);
		adView2 = (ImageView) this.findViewById(R.id.adView2);
		adView3 = (ImageView) this.findViewById(R.id.adView3);

		adView.setVisibility(View.VISIBLE);

		// init animation
		AlphaAnimation anim1 = new AlphaAnimation(0f, 1f);
		// Each banner fades in from transparent over 1 s, starting at 700, 1000 and 1200 ms in
		// turn, so the last one is fully shown at 2200 ms.
		anim1.setDuration(1000L);
		anim1.setStartOffset(700L);
		adView.startAnimation(anim1);

		AlphaAnimation anim2 = new AlphaAnimation(0f, 1f);
		anim2.setDuration(1000L);
		anim2.setStartOffset(1000L);
		adView2.startAnimation(anim2);

		AlphaAnimation anim3 = new AlphaAnimation(0f, 1f);
		anim3.setDuration(1000L);
		anim3.setStartOffset(1200L);
		adView3.startAnimation(anim3);

		versionText = (TextView) this.findViewById(R.id.versionText);
		progressText = (TextView) this.findViewById(R.id.progressText);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		versionText.setText("版本号:" + AppConfig.versionName);

		// splashTask is posted on the UI handler while InitRunnable runs on a new thread, so the
		// animations keep playing.
		handler.post(splashTask);

		new Thread(new InitRunnable(this)).start();

	}

	/**
	 * Sets defaults, configures update checks, refreshes online config, initializes the image
	 * loader and restores the news categories. AppConfig.initDefaults runs first because the later
	 * steps read AppConfig.preferences.
	 */
	void initServices()
	{
		AppConfig.initDefaults();

		// --友盟增量更新
		System.out.println("初始化友盟增量更新");
		// Update checks may run over any network, and their results go to UpdateResultListener.
		UmengUpdateAgent.setUpdateCheckConfig(false);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateListener(new UpdateResultListener(this));
		UmengUpdateAgent.update(this);

		// -- 友盟后台数据
		System.out.println("初始化友盟数据统计");
		MobclickAgent.updateOnlineConfig(this);

		System.out.println("初始化imageLoader");
		// The loader must be initialized before any other code displays images through it.
		imageLoader.init(new ImageLoaderConfiguration.Builder(getApplicationContext()).build());
		
		// 初始化分类的CATEGORIES

		try
		{
			// newTypeSort holds a JSON array of category names. When present, it replaces
			// CATEGORIES and makes the first name currentCategory; for example, an array of two
			// names selects the first one.
			String js = AppConfig.preferences.getString("newTypeSort", null);
			if (js != null)
			{
				JSONArray arr = new JSONArray(js);
				HuanQiuShiShi.CATEGORIES = new String[arr.length()];
				for (int i = 0; i < arr.length(); i++)
				{
					HuanQiuShiShi.CATEGORIES[i] = arr.getString(i);
				}
				HuanQiuShiShi.currentCategory = HuanQiuShiShi.CATEGORIES[0];
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

}
