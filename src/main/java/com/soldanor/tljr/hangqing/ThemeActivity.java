/*
 * Activity that lists the entries of the static themes map as expandable ThemeItemView rows under
 * a title. The title depends on themeType, which comes from the intent's key extra. The first row
 * loads its stocks at once, and ThemeHandler shows or hides the progress dialog around each load.
 * Both static fields are shared with the row and parser classes.
 */
package com.soldanor.tljr.hangqing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.model.Stock;

import java.util.HashMap;
import java.util.Map;

public class ThemeActivity extends Activity {
	/**
	 * Id to display name; it must be filled before the activity starts. HashMap order decides row
	 * order and which row counts as first.
	 */
	public static HashMap<String, String> themes = new HashMap();
	/**
	 * Also read by ThemeItemView.loadStocks to pick the request path.
	 */
	public static String themeType = "";
	ProgressDialog progressDialog;
	public Handler handler = new ThemeHandler(this);
	LinearLayout listLayout;

	/**
	 * Does the same list setup as onCreate and needs activity_theme to be set as the content view
	 * already.
	 */
	private void populateList() {
		this.listLayout = ((LinearLayout) findViewById(R.id.llDialogHolder));
		TextView tvTitle = (TextView) findViewById(R.id.tvDialogTitle);
		// Any value other than "theme" gets the second title.
		tvTitle.setText(themeType.equals("theme") ? "主题" : "板块");
		findViewById(R.id.llClose).setOnClickListener(new CloseClickListener(this));
		int i = 0;
		for (Map.Entry<String, String> entry : themes.entrySet()) {
			ThemeItemView item = new ThemeItemView(this, entry.getKey(), entry.getValue(), i);
			this.listLayout.addView(item.getView());
			// Only the first row loads automatically; the others load when expanded.
			if (i == 0) {
				item.loadStocks();
			}
			i++;
		}
	}

	/**
	 * Called by row builders so each stock row opens that stock's detail screen.
	 */
	public final void setStockClickListener(View v, Stock stock) {
		v.setOnClickListener(new OpenStockClickListener(this, stock));
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_theme);
		// A missing key extra leaves themeType null, and the equals call below then throws
		// NullPointerException.
		themeType = getIntent().getStringExtra("key");
		this.listLayout = ((LinearLayout) findViewById(R.id.llDialogHolder));
		TextView tvTitle = (TextView) findViewById(R.id.tvDialogTitle);
		tvTitle.setText(themeType.equals("theme") ? "主题" : "板块");
		findViewById(R.id.llClose).setOnClickListener(new CloseClickListener(this));
		int i = 0;
		for (Map.Entry<String, String> entry : themes.entrySet()) {
			ThemeItemView item = new ThemeItemView(this, entry.getKey(), entry.getValue(), i);
			this.listLayout.addView(item.getView());
			if (i == 0) {
				item.loadStocks();
			}
			i++;
		}
	}
}
