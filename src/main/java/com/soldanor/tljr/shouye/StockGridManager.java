/*
 * Manages the home page's three-tab stock grid. Groups come from AppConfig.stockGroups keyed by
 * AppConfig.groupKeys. initGrid builds one StockItemView per stock into the static stockMap, and
 * selectTab copies the chosen group's views into the static stockList that GridAdapter and
 * GridItemClickListener read. The constructor wires the buttons and grid from the fragment's
 * rootView and requests the groups. IndexCallback stores them, then triggers initGrid and
 * uploadStockList.
 */
package com.soldanor.tljr.shouye;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.model.Stock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class StockGridManager {

	/**
	 * Keyed by market+code and static, so every instance shares it.
	 */
	public static Map<String, StockItemView> stockMap = new HashMap<String, StockItemView>(); // 所有分组的股票视图
	/**
	 * Holds views in group order. An entry is null when a stock's key has no view in stockMap.
	 */
	public static ArrayList<StockItemView> stockList = new ArrayList<StockItemView>(); // 当前页面显示的股票
	public int selectedTab = 0; // 当前选中的分组
	private View rootView; // 首页根视图
	private GridView gridView; // 3*n的表格，显示当前分组的股票
	private Button[] tabButtons = new Button[3]; // 分组按钮
	ShouYe owner; // 父容器

	public StockGridManager(ShouYe shouye) {
		System.err.println("初始化首页Grid");
		owner = shouye;
		// rootView must already be inflated by the fragment, because initViews looks up every
		// widget in it.
		this.rootView = owner.rootView;
		// 初始化控件
		initViews();
	}

	/**
	 * 点击分组事件，选择一个分组并展示grid
	 * 
	 * @param tabIndex
	 */
	final void selectTab(int tabIndex) {

		// tabIndex must be 0 to 2, since it indexes both tabButtons and groupKeys.
		selectedTab = tabIndex;

		// 重置Tab按钮外观
		tabButtons[0].setBackgroundResource(tabIndex == 0 ? R.drawable.tab1
				: R.drawable.img_tu1_2);
		tabButtons[0].setTextColor(tabIndex == 0 ? Color.WHITE : Color
				.parseColor("#3666b4"));

		tabButtons[1].setBackgroundResource(tabIndex == 1 ? R.drawable.tab3
				: R.drawable.img_tu2_2);
		tabButtons[1].setTextColor(tabIndex == 1 ? Color.WHITE : Color
				.parseColor("#3666b4"));

		tabButtons[2].setBackgroundResource(tabIndex == 2 ? R.drawable.tab5
				: R.drawable.tab6);
		tabButtons[2].setTextColor(tabIndex == 2 ? Color.WHITE : Color
				.parseColor("#3666b4"));

		// Cleared before the group lookup, so an early return below leaves stockList empty.
		stockList.clear();

		if (!AppConfig.stockGroups.containsKey(AppConfig.groupKeys[tabIndex])) {
			return;
		}
		ArrayList<Stock> list = AppConfig.stockGroups
				.get(AppConfig.groupKeys[tabIndex]);
		for (int i = 0; i < list.size(); i++) {
			StockItemView stockItemView = stockMap.get(list.get(i).getKey());
			stockList.add(stockItemView);
		}
		// Returns before resizing when the group is empty or its first stock has no view.
		if (stockList.size() == 0 || stockList.get(0) == null) {
			return;
		}
		gridView.invalidate();

		// The cell height scales 122 design units to the screen, and rows round up. For example, 7
		// stocks give 7/3 = 2 rows plus 1 for the remainder, so totalHeight is 3 cells.
		int cellHeight = (int) (122f / AppUtil.designHeight * AppUtil.screenHeight);
		int rowCount = AppConfig.stockGroups.get(AppConfig.groupKeys[tabIndex])
				.size()
				/ 3
				+ (AppConfig.stockGroups.get(AppConfig.groupKeys[tabIndex])
						.size() % 3 == 0 ? 0 : 1);
		int totalHeight = rowCount * cellHeight;

		// Setting the height on the grid's existing layout params gives it room for every row.
		gridView.getLayoutParams().height = totalHeight;

		// 刷新表格
		((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * 刷新指定分组
	 */
	final void refreshTab(int tabIndex) {

		// Repeats selectTab's list rebuild and resizing for the given tab but leaves selectedTab
		// and the button styles unchanged.
		stockList.clear();

		if (!AppConfig.stockGroups.containsKey(AppConfig.groupKeys[tabIndex])) {
			return;
		}
		ArrayList<Stock> list = AppConfig.stockGroups
				.get(AppConfig.groupKeys[tabIndex]);
		for (int i = 0; i < list.size(); i++) {
			StockItemView stockItemView = stockMap.get(list.get(i).getKey());
			stockList.add(stockItemView);
		}

		if (stockList.size() == 0 || stockList.get(0) == null) {
			return;
		}
		gridView.invalidate();

		int cellHeight = (int) (122f / AppUtil.designHeight * AppUtil.screenHeight);
		int rowCount = AppConfig.stockGroups.get(AppConfig.groupKeys[tabIndex])
				.size()
				/ 3
				+ (AppConfig.stockGroups.get(AppConfig.groupKeys[tabIndex])
						.size() % 3 == 0 ? 0 : 1);
		int totalHeight = rowCount * cellHeight;

		gridView.getLayoutParams().height = totalHeight;

		// 刷新表格
		((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * 初始化视图控件
	 */
	private void initViews() {

		// The button order fixes tab indexes 0, 1 and 2, which also index groupKeys.
		tabButtons[0] = (Button) rootView.findViewById(R.id.home_button_stock);
		tabButtons[1] = (Button) rootView.findViewById(R.id.home_button_index);
		tabButtons[2] = (Button) rootView.findViewById(R.id.home_button_shanghai);

		for (int i = 0; i < tabButtons.length; i++) {
			tabButtons[i].setOnClickListener(new GridTabClickListener(this, i));
		}

		gridView = (GridView) rootView.findViewById(R.id.themeGridView1); // 获得页面组件
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 颜色透明，取消选中效果
		gridView.setAdapter(new GridAdapter(this)); // 设置Adapter
		gridView.setOnItemClickListener(new GridItemClickListener(this));

		// 初始化并发送请求
		initGrid();
		// The grid is first built from any groups already in AppConfig, then rebuilt when the
		// index response arrives. The empty body sends no parameters.
		HttpUtil.post("http://quotes.example:4000/api/stock/main?iou=c", "",
				new IndexCallback(this));
	}

	private void reloadIndexData() {

		initGrid();

		HttpUtil.post("http://quotes.example:4000/api/stock/main?iou=c", "",
				new IndexCallback(this));

	}

	/**
	 * 根据stockGroups重新初始化所有控件。需要在加这些数据获取完成后调用此方法以初始化Grid。
	 */
	public final void initGrid() {
		System.err.println("initGird");
		// Labels at most three buttons. A shorter groupKeys leaves the remaining buttons' text
		// unchanged.
		for (int i = 0; i < AppConfig.groupKeys.length; i++) {
			if (i >= tabButtons.length) {
				break;
			}
			tabButtons[i].setText(AppConfig.groupKeys[i]);
		}

		// Views need the activity to inflate, so without an attached fragment only the button
		// labels change.
		if (owner.getActivity() != null) {
			// 初始化stockMap
			System.err.println("initGird1");
			// Rebuilt from scratch, so views for stocks that left every group are dropped. A stock
			// listed in two groups keeps the view made last.
			stockMap.clear();
			Iterator<?> iter = AppConfig.stockGroups.entrySet().iterator();
			while (iter.hasNext()) {
				if (iter != null) {
					@SuppressWarnings("unchecked")
					Map.Entry<String, ArrayList<Stock>> entry = (Map.Entry<String, ArrayList<Stock>>) iter
							.next();
					ArrayList<Stock> list = entry.getValue();
					for (int i = 0; i < list.size(); i++) {
						StockItemView stockItemView = new StockItemView(
								list.get(i), (MainActivity) owner.getActivity());
						stockMap.put(stockItemView.getLabel(), stockItemView);
					}
				}
			}

			selectTab(selectedTab); // 选择当前分组展示内容
		}
	}

	/**
	 * 发送报价请求，包含所有分组的股票。请求成功后在UI线程处理结果。
	 */
	public final void uploadStockList() {
		if (!AppConfig.stockGroups.isEmpty()) {

			// Builds "list=" followed by market|code entries joined by commas across all groups,
			// for example list=m1|c1,m2|c2. A stock in two groups appears twice.
			String uploadStockList = "list=";
			int n = 0;
			String value = "";
			@SuppressWarnings("rawtypes")
			Set set = AppConfig.stockGroups.entrySet();
			@SuppressWarnings("unchecked")
			Iterator<Map.Entry<String, ArrayList<Stock>>> iter = set.iterator();
			while (iter.hasNext()) {
				@SuppressWarnings("rawtypes")
				Map.Entry entry = iter.next();
				ArrayList<Stock> stocks = AppConfig.stockGroups.get(entry.getKey());
				for (int j = 0; j < stocks.size(); j++) {
					Stock stock = stocks.get(j);
					if (n == 0) {
						value = uploadStockList
								+ stock.getMarket()
								+ "|"
								+ stock.getCode();
						uploadStockList = value;
						n++;
					} else {
						value = uploadStockList
								+ ","
								+ stock.getMarket()
								+ "|"
								+ stock.getCode();
						uploadStockList = value;
						n++;

					}
				}
			}

			System.err.println("更新首页Grid" + "parm:" + uploadStockList);
			// The reply goes to IndexLinfoCallback, which posts the price update to the main
			// thread.
			HttpUtil.post("http://quotes.example:4000/api/stock/linfo?iou=11",
					uploadStockList, new IndexLinfoCallback(this));
		}
	}
}
