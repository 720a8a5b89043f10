/*
 * Quotes fragment that builds a three-page ViewPager once in onCreate: a watchlist panel, a page
 * of stock grids built from AppConfig.stockGroups, and a limit board. onCreateView hands back the
 * same pagerRoot each time. One StockItemView per stock is kept in stockViews, and bindGrid looks
 * these up when it fills each grid. Quote requests post every market|code pair from all groups
 * over HTTP, and ListResponseCallback receives the reply. The PeriodicRefresh task is posted to
 * the main activity's handler when the fragment is created.
 */
package com.soldanor.tljr.hangqing;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.GridView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.shouye.StockItemView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HangQing extends Fragment {
	/**
	 * Pages in the order onCreate adds them: watchlist panel, stock grids, limit board, matching
	 * the three tabs of PagerTabs.
	 */
	ArrayList<View> pageViews = new ArrayList<View>();
	Runnable postTask = new PeriodicRefresh(this);
	private View pagerRoot;
	private ViewPager viewPager = null;
	public WatchlistPanel topPanel;
	private LimitBoardView marketBoard;
	Handler mainHandler;
	View contentView;
	PagerTabs tabIndicator;
	/**
	 * Keyed by StockItemView.getLabel; a stock listed in several groups maps to one entry, and the
	 * last one built wins.
	 */
	Map<String, StockItemView> stockViews = new HashMap<String, StockItemView>();
	int refreshTicks = 0;

	/**
	 * Moves both the pager and the tab cursor, since setting the pager item alone leaves the
	 * cursor and tab colours where they were.
	 */
	public final void resetToFirstPage() {
		this.viewPager.setCurrentItem(0);
		this.tabIndicator.selectTab(0);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("初始化行情");
		// The host must be a MainActivity; any other activity makes these casts throw
		// ClassCastException.
		this.mainHandler = ((MainActivity) getActivity()).handler;
		// Inflated with no parent and kept in a field, so the same view tree survives repeated
		// onCreateView calls.
		this.pagerRoot = getActivity().getLayoutInflater().inflate(R.layout.hangqing_layout, null);
		this.viewPager = ((ViewPager) this.pagerRoot.findViewById(R.id.hangqing_viewpager));
		this.tabIndicator = new PagerTabs(this.viewPager, this.pagerRoot);
		this.topPanel = new WatchlistPanel((MainActivity) getActivity());
		this.pageViews.add(this.topPanel.getRootView());
		this.contentView = getActivity().getLayoutInflater().inflate(R.layout.stock_grids, null);
		// Cleared first so that items from groups no longer configured do not linger.
		this.stockViews.clear();
		for (Map.Entry<String, ArrayList<Stock>> entry : AppConfig.stockGroups.entrySet()) {
			ArrayList<Stock> groupStocks = entry.getValue();
			for (int i = 0; i < groupStocks.size(); i++) {
				StockItemView item = new StockItemView(groupStocks.get(i), (MainActivity) getActivity());
				this.stockViews.put(item.getLabel(), item);
			}
		}
		// Group key 0 feeds gvNews, key 2 gvIndex and key 1 gvPickup; a missing group leaves its
		// grid unbound.
		ArrayList<Stock> coreStocks = AppConfig.stockGroups.get(AppConfig.groupKeys[0]);
		if ((coreStocks != null) && (coreStocks.size() > 0)) {
			bindGrid((GridView) this.contentView.findViewById(R.id.gvNews), coreStocks);
		}
		ArrayList<Stock> indexStocks = AppConfig.stockGroups.get(AppConfig.groupKeys[2]);
		if (indexStocks != null) {
			bindGrid((GridView) this.contentView.findViewById(R.id.gvIndex), indexStocks);
		}
		ArrayList<Stock> picks = AppConfig.stockGroups.get(AppConfig.groupKeys[1]);
		if (picks != null) {
			bindGrid((GridView) this.contentView.findViewById(R.id.gvPickup), picks);
		}
		this.pageViews.add(this.contentView);
		this.marketBoard = new LimitBoardView((MainActivity) getActivity());
		this.pageViews.add(this.marketBoard.rootView);
		// Starts the periodic refresh before the adapter is attached.
		this.mainHandler.post(this.postTask);
		this.viewPager.setAdapter(new HangQingPagerAdapter(this));
		this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// pagerRoot can still be attached to the container of an earlier onCreateView; Android
		// rejects adding a view that already has a parent, so that old parent is emptied of all
		// its children first.
		ViewParent vp = this.pagerRoot.getParent();
		if (vp != null) {
			((ViewGroup) vp).removeAllViewsInLayout();
		}
		return this.pagerRoot;
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HangQing");
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("HangQing");
		// Re-syncs the tab cursor and colours with whatever page the pager shows on return.
		this.tabIndicator.selectTab(this.viewPager.getCurrentItem());
	}

	/**
	 * Rebuilds contentView and stockViews the same way onCreate does and returns the new grid
	 * page; pageViews is left unchanged.
	 */
	private View createGridView() {
		this.contentView = getActivity().getLayoutInflater().inflate(R.layout.stock_grids, null);
		this.stockViews.clear();
		for (Map.Entry<String, ArrayList<Stock>> entry : AppConfig.stockGroups.entrySet()) {
			ArrayList<Stock> groupStocks = entry.getValue();
			for (int i = 0; i < groupStocks.size(); i++) {
				StockItemView item = new StockItemView(groupStocks.get(i), (MainActivity) getActivity());
				this.stockViews.put(item.getLabel(), item);
			}
		}
		ArrayList<Stock> coreStocks = AppConfig.stockGroups.get(AppConfig.groupKeys[0]);
		if ((coreStocks != null) && (coreStocks.size() > 0)) {
			bindGrid((GridView) this.contentView.findViewById(R.id.gvNews), coreStocks);
		}
		ArrayList<Stock> indexStocks = AppConfig.stockGroups.get(AppConfig.groupKeys[2]);
		if (indexStocks != null) {
			bindGrid((GridView) this.contentView.findViewById(R.id.gvIndex), indexStocks);
		}
		ArrayList<Stock> picks = AppConfig.stockGroups.get(AppConfig.groupKeys[1]);
		if (picks != null) {
			bindGrid((GridView) this.contentView.findViewById(R.id.gvPickup), picks);
		}
		return this.contentView;
	}

	/**
	 * Fills one GridView with the cached item views for the given stocks and sizes its height to
	 * fit all rows, so it needs no scrolling of its own.
	 */
	private void bindGrid(GridView grid, ArrayList<Stock> stocks) {
		if (stocks.size() == 0) {
			return;
		}
		ArrayList<StockItemView> items = new ArrayList<StockItemView>();
		// A transparent selector removes the default press highlight on grid cells.
		grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		for (int i = 0; i < stocks.size(); i++) {
			// The key is market followed by code; a stock with no matching label gives a null
			// entry in the adapter list.
			items.add(this.stockViews.get("" + stocks.get(i).getMarket() + stocks.get(i).getCode()));
		}
		grid.invalidate();
		// Scales a 122-unit design height to the screen, e.g. with designHeight 1280 and
		// screenHeight 1920 each row is 183 px.
		int itemHeight = (int) (122.0F / AppUtil.designHeight * AppUtil.screenHeight);
		// Rows are three stocks each, rounded up: 7 stocks give 7/3 = 2 plus 1 for the remainder,
		// so 3 rows.
		int itemRows = stocks.size() / 3 + (stocks.size() % 3 != 0 ? 1 : 0);
		grid.getLayoutParams().height = (itemHeight * itemRows);
		grid.setAdapter(new ItemListAdapter(this, items));
		grid.setOnItemClickListener(new ItemClickListener(this, items));
	}

	// Static entry point for other classes of this package to request a quote refresh.
	static void requestQuotes(HangQing fragment) {
		// Builds list= followed by market|code pairs joined with commas across all groups, e.g.
		// list=M1|C1,M2|C2; count keeps the first pair free of a leading comma, and with no stocks
		// the body is just list=.
		String parm = "list=";
		int count = 0;
		for (Map.Entry<String, ArrayList<Stock>> entry : AppConfig.stockGroups.entrySet()) {
			ArrayList<Stock> groupStocks = entry.getValue();
			for (int i = 0; i < groupStocks.size(); i++) {
				Stock stock = groupStocks.get(i);
				if (count == 0) {
					parm = parm + stock.getMarket() + "|" + stock.getCode();
				} else {
					parm = parm + "," + stock.getMarket() + "|" + stock.getCode();
				}
				count++;
			}
		}
		System.err.println("更新行情Gridparm:" + parm);
		// The reply goes to a ListResponseCallback bound to the given fragment.
		HttpUtil.post("http://user.quotes.example:4000/api/stock/linfo?iou=11", parm, new ListResponseCallback(fragment));
	}

	/**
	 * Sends the same all-groups quote request as requestQuotes, with this fragment as the callback
	 * target.
	 */
	private void refreshQuotes() {
		String parm = "list=";
		int count = 0;
		for (Map.Entry<String, ArrayList<Stock>> entry : AppConfig.stockGroups.entrySet()) {
			ArrayList<Stock> groupStocks = entry.getValue();
			for (int i = 0; i < groupStocks.size(); i++) {
				Stock stock = groupStocks.get(i);
				if (count == 0) {
					parm = parm + stock.getMarket() + "|" + stock.getCode();
				} else {
					parm = parm + "," + stock.getMarket() + "|" + stock.getCode();
				}
				count++;
			}
		}
		System.err.println("更新行情Gridparm:" + parm);
		HttpUtil.post("http://user.quotes.example:4000/api/stock/linfo?iou=11", parm, new ListResponseCallback(this));
	}

	/**
	 * Rebuilds only the label-to-view map, without touching any grid.
	 */
	private void buildStockViews() {
		this.stockViews.clear();
		for (Map.Entry<String, ArrayList<Stock>> entry : AppConfig.stockGroups.entrySet()) {
			ArrayList<Stock> groupStocks = entry.getValue();
			for (int i = 0; i < groupStocks.size(); i++) {
				StockItemView item = new StockItemView(groupStocks.get(i), (MainActivity) getActivity());
				this.stockViews.put(item.getLabel(), item);
			}
		}
	}
}
