/*
 * Search screen for stocks: the query text is matched against a shared cache of Stock entries, the
 * matches collect in filteredItems, and result rows are built and shown through a ZrcListView with
 * load-more support. filter fills the match list, clears viewList and starts a load, while
 * scheduleRefresh posts a single BatchLoadTask to the handler. Delayed work such as search runs on
 * a scheduled thread pool that onDestroy shuts down.
 */
package com.soldanor.tljr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.soldanor.tljr.model.Stock;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import zrc.widget.ZrcListView;

public class SearchViewActivity extends Activity {
	ProgressDialog progressDialog;

	/**
	 * Static, so all instances of this screen share one set of entries.
	 */
	public static Map<String, Stock> itemCache = new ConcurrentHashMap<String, Stock>();

	SearchView searchView;
	SearchHandler resultHandler;
	BaseAdapter adapter;
	ZrcListView listView;
	String lastQuery;
	InputMethodManager inputMethodManager;
	ArrayList<View> viewList = new ArrayList<View>();
	ArrayList<Stock> filteredItems = new ArrayList<Stock>();
	private ScheduledExecutorService scheduler = Executors
			.newScheduledThreadPool(10);
	private ImageView iconView;
	/**
	 * Set by scheduleRefresh; while it is true, scheduleRefresh posts nothing more.
	 */
	boolean searchPending = false;

	View createItemView(Stock info) {
		LayoutInflater vi = this.getLayoutInflater();
		View v = vi.inflate(R.layout.item_layout, null);

		TextView text = (TextView) v.findViewById(R.id.ItemTitle);
		text.setText(info.getName());

		text = (TextView) v.findViewById(R.id.ItemText);
		text.setText(new StringBuilder().append(info.getPinyin()).append("    ").append(info.getCode()).toString());
		// The tag holds the stock key so a clicked row can be mapped back to its Stock.
		v.setTag(info.getKey());
		return v;
	}

	private ScheduledFuture<?> schedule(Runnable task) {
		return scheduler.schedule(task, 500, TimeUnit.MILLISECONDS);
	}

	void hideKeyboard() {
		if (inputMethodManager != null) {
			View v = getCurrentFocus();
			if (v != null) {
				// The focused view supplies the window token that the keyboard call needs; with
				// nothing focused, the keyboard is left as it is.
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				searchView.clearFocus();

			}
		}
	}



	final void scheduleRefresh() {
		if (!searchPending) {
			searchPending = true;
			resultHandler.post(new BatchLoadTask(this));
		}
		
	}

	void filter(String cs) {
		if (itemCache.size() == 0)
			return;
		// The list is cleared before the query is classified, so a query that fits no pattern,
		// including an empty one, leaves no matches and schedules no refresh. An empty cache
		// returns earlier and keeps the old matches.
		filteredItems.clear();

		int type = 0;

		// 只包含数字和.认为是代码
		if (cs.matches("[+-]?[0-9]+[0-9]*(\\.[0-9]+)?"))
			type = 1;
		// 包含英文
		else if (cs.matches("[a-zA-Z]+"))
			type = 2;
		// 只包含中文
		else if (cs.matches("[\\u4e00-\\u9fa5]+"))
			type = 3;
		else
			return;

		for (String key : itemCache.keySet()) {
			// Guards against an entry that was removed between reading the key set and the get,
			// which would then return null.
			if (itemCache.containsKey(key)) {
				Stock info = itemCache.get(key);
				switch (type) {
				case 1:
					if (info.getCode().indexOf(cs) == 0)
						filteredItems.add(info);
					break;
				case 2:
					if (info.getPinyin().toLowerCase().indexOf(cs.toLowerCase()) == 0)
						filteredItems.add(info);
					break;
				case 3:
					if (info.getName().indexOf(cs) == 0)
						filteredItems.add(info);
					break;
				default:
					break;
				}
			}
		}
		viewList.clear();
		listView.startLoadMore();
		scheduleRefresh();
		return;
	}

	public final void search(String cs) {
		SearchResultTask task = new SearchResultTask(this, cs);
		// Runs the search task 500 ms later on the pool, the same delay that schedule uses.
		scheduler.schedule(task, 500, TimeUnit.MILLISECONDS);
		return;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this screen in the application's activity map, which relies on
		// MyApplication.onCreate having already run.
		MyApplication.getInstance().addActivity(this);


		setContentView(R.layout.searchview);

		getWindow().setSoftInputMode(148);
		inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		resultHandler = new SearchHandler(this);

		progressDialog = new ProgressDialog(this);

		listView = (ZrcListView) findViewById(R.id.list);

		iconView = (ImageView) findViewById(R.id.searchIcon);
		searchView = (SearchView) findViewById(R.id.sv);
		searchView.setVisibility(View.VISIBLE);

		searchView.setIconifiedByDefault(true);
		// Expands the view at start so the query field is open without tapping the icon.
		searchView.setIconified(false);
		//API 需要14以上
		if (android.os.Build.VERSION.SDK_INT >= 14) {
			searchView.onActionViewExpanded();
		}

		searchView.setOnCloseListener(new SearchCloseListener(this));
		searchView.setOnQueryTextListener(new SearchQueryListener(this));
		iconView.setOnClickListener(new SearchButtonClickListener(this));

		adapter = new SearchResultAdapter(this);
		//init listview
		zrc.widget.SimpleFooter headerView = new zrc.widget.SimpleFooter(this);
		headerView.setCircleColor(0xff3666b4);
		listView.setFootable(headerView);
		listView.setItemAnimForTopIn(R.anim.alpha_in);
		listView.setItemAnimForBottomIn(R.anim.alpha_in);

		listView.setOnLoadMoreStartListener(new LoadMoreListener(this));

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new ItemClickListener(this));

		listView.startLoadMore();
	}

	@Override
	protected void onDestroy() {
		// shutdownNow drops pending delayed search tasks so none of them run after the screen is
		// gone.
		scheduler.shutdownNow();
		// ask the system to reclaim memory
		System.gc();
		super.onDestroy();
	}

}
