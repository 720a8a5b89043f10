/*
 * A fragment holding a three-page pager: two AppPane grids for categories 1 and 2 and a feedback
 * form page. onCreate inflates the root layout once and finds the pager, header and category
 * buttons. ensurePages has to run after onCreate because it needs the inflater, buttons and pager,
 * and it builds the pages only when none exist yet. startDownload fetches or reuses the APK named
 * by AppUtil.appName and launches it through DLPluginManager, while rootView is reused across
 * onCreateView calls.
 */
package com.soldanor.tljr.zhuku;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Tulingzhuku extends Fragment {
	/**
	 * Inflated once in onCreate and returned from every onCreateView, so page state survives view
	 * recreation.
	 */
	View rootView;
	private Handler handler;
	/**
	 * Kept in step with the pager's current item by PageChangeListener and by onResume.
	 */
	TabIndicator pagerHelper;
	TextView headerText;
	private LayoutInflater inflater;
	private Button category1Button, category2Button, submitButton;
	/**
	 * Pages in pager order: index 0 is the category 1 grid, 1 the category 2 grid and 2 the
	 * feedback view. PageChangeListener and showFeedbackPage depend on this order.
	 */
	ArrayList<View> pages = new ArrayList<View>();
	private ViewPager pager = null;
	private View feedbackView;
	TextView submitCountView;
	EditText feedbackTitleInput, feedbackContactInput, feedbackDetailInput,
			feedbackExtraInput;

	/**
	 * Uses this.inflater for the feedback view whatever the parameter is, and needs onCreate to
	 * have set pager and the category buttons.
	 */
	private void initPages(LayoutInflater inflater) {
		pages.add(new AppPane(getActivity(), inflater, 1, category1Button));
		pages.add(new AppPane(getActivity(), inflater, 2, category2Button));
		feedbackView = this.inflater.inflate(R.layout.view_feedback, null);
		pages.add(this.feedbackView);
		submitCountView = (TextView) feedbackView
				.findViewById(R.id.feedback_submit_count);
		// submitCountView is assigned before the count request goes out.
		loadSubmitCount();
		feedbackTitleInput = (EditText) feedbackView
				.findViewById(R.id.feedback_type_input);
		feedbackContactInput = (EditText) feedbackView
				.findViewById(R.id.feedback_contact_input);
		feedbackDetailInput = (EditText) feedbackView
				.findViewById(R.id.feedback_detail_input);
		feedbackExtraInput = (EditText) feedbackView
				.findViewById(R.id.feedback_extra_input);
		submitButton = (Button) feedbackView.findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new SubmitOpinionListener(this));
		// The adapter is attached after all three pages exist, because it reads pages for its
		// count.
		pager.setAdapter(new PageAdapter(this));
		pager.setOnPageChangeListener(new PageChangeListener(this));
	}

	/**
	 * Copies in to file in 8192-byte chunks until read returns -1, then closes both streams. An
	 * existing file is overwritten.
	 */
	private static void copyStream(InputStream in, File file)
			throws IOException {
		OutputStream out = new FileOutputStream(file);

		byte[] buf = new byte[8192];
		int len;
		while ((len = in.read(buf, 0, buf.length)) != -1)
			out.write(buf, 0, len);

		out.close();
		in.close();
	}

	/**
	 * Does nothing when AppUtil.appName is empty. Otherwise it switches the activity's pager to
	 * item 1 and checks for a cached appName.apk. If the file is missing it sends message 1 and
	 * downloads it on a background thread, and the task or callback later sends message 2. If the
	 * file exists it loads it and starts the activity of the package named by the PACKAGE
	 * metadata.
	 */
	private void startDownload() {
		if (!AppUtil.appName.equals("")) {
			((MainActivity) getActivity()).viewPager.setCurrentItem(1);
			final String apkName = AppUtil.appName + ".apk";
			// Follows the same path rule as AppPane.createAppView: cacheDir, a slash, then the
			// name.
			final File apkFile = new File(AppUtil.cacheDir + "/" + apkName);
			if (!apkFile.exists()) {
				((MainActivity) getActivity()).handler
						.sendEmptyMessage(1);
				new Thread(new FragmentDownloadTask(this, apkName, apkFile)).start();
			} else {
				com.ryg.dynamicload.internal.DLPluginManager.getInstance(getActivity()).loadApk(apkFile.getAbsolutePath());
				com.ryg.dynamicload.internal.DLPluginManager.getInstance(getActivity())
						.startPluginActivity(getActivity(), new DLIntent(AppUtil.getMetaDataString("PACKAGE", getActivity())));
			}
		}
	}

	/**
	 * Builds only the feedback page and appends it to pages, so its index depends on how many
	 * pages were added before it.
	 */
	private void initFeedbackPage() {
		feedbackView = inflater.inflate(R.layout.view_feedback, null);
		pages.add(feedbackView);
		submitCountView = (TextView) feedbackView
				.findViewById(R.id.feedback_submit_count);
		loadSubmitCount();
		feedbackTitleInput = (EditText) feedbackView
				.findViewById(R.id.feedback_type_input);
		feedbackContactInput = (EditText) feedbackView
				.findViewById(R.id.feedback_contact_input);
		feedbackDetailInput = (EditText) feedbackView
				.findViewById(R.id.feedback_detail_input);
		feedbackExtraInput = (EditText) feedbackView
				.findViewById(R.id.feedback_extra_input);
		submitButton = (Button) feedbackView.findViewById(R.id.submit_button);

		submitButton.setOnClickListener(new SubmitOpinionListener(this));
	}

	/**
	 * Asks the server for the submit count, with OpinionCountListener receiving the response.
	 */
	final void loadSubmitCount() {
		HttpUtil.requestWithCallback("http://203.0.113.10:8080/ZhiLiYinHang/AppInfoService",
				"reqType=getSubmitInfoCount", new OpinionCountListener(
						this));
	}

	public final void ensurePages() {
		// The pages are built only while the list is empty, so repeated calls add nothing more.
		if (this.pages.size() == 0) {
			LayoutInflater inflater = this.inflater;
			this.pages.add(new AppPane(getActivity(), inflater, 1,
					category1Button));
			this.pages.add(new AppPane(getActivity(), inflater, 2,
					category2Button));
			this.feedbackView = this.inflater.inflate(R.layout.view_feedback,
					null);
			this.pages.add(this.feedbackView);
			this.submitCountView = (TextView) this.feedbackView
					.findViewById(R.id.feedback_submit_count);
			loadSubmitCount();
			this.feedbackTitleInput = (EditText) this.feedbackView
					.findViewById(R.id.feedback_type_input);
			this.feedbackContactInput = (EditText) this.feedbackView
					.findViewById(R.id.feedback_contact_input);
			this.feedbackDetailInput = (EditText) this.feedbackView
					.findViewById(R.id.feedback_detail_input);
			this.feedbackExtraInput = (EditText) this.feedbackView
					.findViewById(R.id.feedback_extra_input);
			this.submitButton = (Button) this.feedbackView
					.findViewById(R.id.submit_button);
			this.submitButton.setOnClickListener(new SubmitOpinionListener(this));
			// The adapter and listener are attached last, after all three pages exist, because the
			// adapter reads pages.size().
			this.pager.setAdapter(new PageAdapter(this));
			this.pager.setOnPageChangeListener(new PageChangeListener(this));
		}
	}

	public final void showFeedbackPage() {
		// Index 2 is the feedback view in the order ensurePages builds.
		pager.setCurrentItem(2);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("初始化图灵智库");
		// The host activity is cast to MainActivity to share its handler.
		handler = ((MainActivity) getActivity()).handler;
		inflater = getActivity().getLayoutInflater();
		// Inflated with no parent, so onCreateView can return it directly.
		rootView = inflater.inflate(R.layout.fragment_tulingzhuku, null);
		pager = (ViewPager) rootView
				.findViewById(R.id.fragment_tulingzhuku_viewpager);
		pagerHelper = new TabIndicator(pager, rootView);
		headerText = (TextView) rootView
				.findViewById(R.id.vew_header_title_text);
		category1Button = (Button) rootView
				.findViewById(R.id.vew_header_category_1);
		category2Button = (Button) rootView
				.findViewById(R.id.vew_header_category_2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// If the reused rootView is still attached to an earlier parent, that parent's children
		// are removed so the view can be returned again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeAllViewsInLayout();
		}
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onPageStart in onResume, so Umeng records the ZhiKu page's time on screen.
		MobclickAgent.onPageEnd("ZhiKu");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-syncs the tab indicator with the pager's current page on every return to the
		// fragment.
		pagerHelper.selectTab(pager.getCurrentItem());
		MobclickAgent.onPageStart("ZhiKu");
	}

}
