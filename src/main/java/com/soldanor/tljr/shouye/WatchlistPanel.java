/*
 * Runs the home screen's watchlist section. For each group in AppConfig.groups it keeps a list of
 * inflated row views in groupViews, each tagged with its stock key, and refreshList puts the
 * current group's rows into the on-screen container. Quotes arrive one per row through
 * requestQuote or in a batch through refreshQuotes, and the callbacks reuse the static fillItem to
 * fill rows. The current group is read from AppConfig.currentGroup on each call, so groupViews
 * must hold a list for it before refreshList, removeItem or moveToTop run.
 */
package com.soldanor.tljr.shouye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.SearchViewActivity;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class WatchlistPanel {

	/**
	 * A price of 0 is shown as "--". A change above 0 colours the price and the change box red,
	 * and zero or below colours them green. The rate text is used exactly as the stock already
	 * holds it.
	 */
	public static void fillItem(View item, Stock quote) {
		((TextView) item.findViewById(R.id.stock_name))
				.setText(quote.getName());
		((TextView) item.findViewById(R.id.stock_code))
				.setText(quote.getCode() + "");
		((TextView) item.findViewById(R.id.stock_value))
				.setText((quote.getPrice() == 0 ? "--" : (quote.getPrice() + "")));
		((TextView) item.findViewById(R.id.stock_value))
				.setTextColor((quote.getChange() > 0) ? AppUtil.redColor
								: AppUtil.greenColor);
		((TextView) item.findViewById(R.id.stock_change))
				.setText(quote.getChange() + "");
		((TextView) item.findViewById(R.id.stock_change_rate))
				.setText(quote.getChangeRateText());
		((RelativeLayout) item.findViewById(R.id.rltChange))
				.setBackgroundResource((quote.getChange() > 0) ? R.drawable.bg_change_red
						: R.drawable.bg_change_green);
	}

	/**
	 * Posts the market and code as a form body; the reply goes to a QuoteResponseCallback bound to
	 * this row.
	 */
	private void requestQuote(Stock quote, View view) {
		HttpUtil.post(
				"http://api.quotes.example:4000/api/stock/linfo?iou=11",
						"market="
								+ quote.getMarket() + "&code="
								+ quote.getCode(), new QuoteResponseCallback(this, quote, view));
	}



	/**
	 * Returns the position of group within groupNames, or 0 when it is absent, which lets the
	 * picker dialog preselect the first item.
	 */
	static int indexOfGroup(String group){
		String[] nameArr = WatchlistPanel.groupNames();
		for(int i = 0 ; i < nameArr.length ; i++){
			if(nameArr[i].equals(group)){
				return i;
			}
		}
		return 0;
	}


	/**
	 * Copies AppConfig.groupNames into an array in list order; the dialog and GroupChoiceListener
	 * both depend on that order.
	 */
	static String[] groupNames(){
		String[] nameArr = new String[AppConfig.groupNames.size()];
		for(int i = 0 ; i < AppConfig.groupNames.size() ; i++){
			nameArr[i] = AppConfig.groupNames.get(i);
		}
		return nameArr;
	}

	/**
	 * Builds labels like name(3), where 3 is the group's stock count; every name must have an
	 * entry in AppConfig.groups.
	 */
	static String[] groupNamesWithCounts(){
		String[] nameArr = new String[AppConfig.groupNames.size()];
		for(int i = 0 ; i < AppConfig.groupNames.size() ; i++){
			nameArr[i] = AppConfig.groupNames.get(i) + "(" + AppConfig.groups.get(AppConfig.groupNames.get(i)).getStocks().size() + ")";
		}
		return nameArr;
	}


	ShouYe home;

	private View root;

	private RelativeLayout header;

	TextView groupLabel;

	private LinearLayout listContainer;

	/**
	 * The add button is appended after the rows on every refreshList, so it stays last.
	 */
	private ImageView addButton;

	public WatchlistPanel(ShouYe shouYe) {
		System.err.println("初始化首页自选");
		home = shouYe;
		root = home.rootView;
		initHeader();
		initListHeader();
		loadGroups();
	}

	private void initHeader() {
		header = (RelativeLayout) root.findViewById(R.id.rltSyZx);
		groupLabel = (TextView) root.findViewById(R.id.txtSyZx);
		groupLabel.setText(AppConfig.currentGroup);
		header.setOnClickListener(new ToWatchlistListener(this));
		root.findViewById(R.id.imgxs).setOnClickListener(new GroupPickerListener(this));
	}

//	=============================添加刷新=====================================//
	private void initListHeader() {
		listContainer = (LinearLayout) root.findViewById(R.id.homestockItem);
		addButton = (ImageView) root.findViewById(R.id.add_stock);
		addButton.setOnClickListener(new AddStockClickListener(this));
	}







	/**
	 * A view can have only one parent, so a row still attached elsewhere is detached before it is
	 * added here.
	 */
	public final void refreshList(){
		System.err.println(AppConfig.currentGroup);
		listContainer.removeAllViews();
		for(int i =0 ;i<groupViews.get(AppConfig.currentGroup).size();i++){
			if(null != ((LinearLayout)groupViews.get(AppConfig.currentGroup).get(i).getParent())){
				((LinearLayout)groupViews.get(AppConfig.currentGroup).get(i).getParent()).removeView(groupViews.get(AppConfig.currentGroup).get(i));
			}
			listContainer.addView(groupViews.get(AppConfig.currentGroup).get(i));
		}

		// removeAllViews above also removed the add button, so it is appended again at the end.
		listContainer.addView(addButton);

		groupLabel.setText(AppConfig.currentGroup);
	}

	/**
	 * AddViewRunnable builds the row later on the main handler, in whichever group is current at
	 * that time.
	 */
	public final void postAddItem(Stock quote){
		home.mainHandler.post(new AddViewRunnable(this, quote));
	}

	/**
	 * Removes the first row whose tag equals code from the current group's list; the on-screen
	 * container does not change until refreshList runs.
	 */
	public final void removeItem(String code){
		ArrayList<View> items = groupViews.get(AppConfig.currentGroup);
		for(int i=0 ; i < items.size() ; i++){
			if(items.get(i).getTag().equals(code)){
				groupViews.get(AppConfig.currentGroup).remove(items.get(i));
				break;
			}
		}
	}

	/**
	 * Moves the row list under the new key and leaves the views themselves as they are.
	 */
	public final void renameGroup(String old ,String newName){
		ArrayList<View> items = groupViews.get(old);
		groupViews.remove(old);
		groupViews.put(newName, items);
	}


	/**
	 * Maps each group name to that group's rows, in display order.
	 */
	Map<String, ArrayList<View>> groupViews = new HashMap<String, ArrayList<View>>();

	/**
	 * Rebuilds every group's rows from scratch and requests a quote for each row; it does nothing
	 * while the fragment has no activity.
	 */
	public final void loadGroups() {
		System.err.println("初试化---------"+AppConfig.groups);
		if (home.getActivity() != null) {
			groupViews.clear();
			for(Map.Entry<String, StockGroup> entry : AppConfig.groups.entrySet()){
				String key = entry.getKey();
				ArrayList<View> items = new ArrayList<View>();
				groupViews.put(key, items);

				ArrayList<Stock> stocks = entry.getValue().getStocks();
				System.err.println(stocks);
				for (int i = 0; i < stocks.size(); i++) {
					View item = home.getActivity().getLayoutInflater().inflate(R.layout.m_v_stockview_item, null);
					item.setTag(stocks.get(i).getKey());
					items.add(item);
					((MainActivity)home.getActivity()).setStockClickListener(item, stocks.get(i));
					WatchlistPanel.fillItem(item, stocks.get(i));
					requestQuote(stocks.get(i), item);
				}
				if(home.mainHandler != null){
					home.mainHandler.sendEmptyMessage(8);
				}
			}
		}
	}

	public final void moveToTop(String code){
		ArrayList<View> items = groupViews.get(AppConfig.currentGroup);
		for(int i=0 ; i < items.size() ; i++){
			if(items.get(i).getTag().equals(code)){
				View item = items.get(i);
				// Removing by index and then inserting at 0 moves the row to the front, so order
				// A,B,C with code C becomes C,A,B.
				groupViews.get(AppConfig.currentGroup).remove(i);
				groupViews.get(AppConfig.currentGroup).add(0, item);
				break;
			}
		}
	}


	/**
	 * refreshQuotes fills this map from market plus code to row, and BatchQuoteUpdater reads it
	 * when the reply arrives.
	 */
	Map<String, View> viewByKey = new HashMap<String, View>();
	public final void refreshQuotes(){
		viewByKey.clear();
		if(groupViews.containsKey(AppConfig.currentGroup)){
			ArrayList<View> views = groupViews.get(AppConfig.currentGroup);
			if(views.size() == 0){
				return;
			}
			// Rows whose tag is missing from SearchViewActivity.itemCache are left out of the
			// request. For example, stocks a|1 and b|2 give list=a|1,b|2: index counts only
			// included stocks, so every stock but the first gets a leading comma.
			String parm = "list=";
			for(int i = 0 ,index = 0; i< views.size() ; i++){
				final View view = views.get(i);
				if(view != null && view.getTag() != null && SearchViewActivity.itemCache.containsKey(view.getTag())){
					Stock stock = SearchViewActivity.itemCache.get(view.getTag());
					this.viewByKey.put(stock.getMarket()+stock.getCode(), view);
					if (index==0){
						parm+= stock.getMarket()+"|"+ stock.getCode();
					}else {
						parm+= ","+stock.getMarket()+"|"+ stock.getCode();
					}
					index++;
				}
			}
			System.err.println("更新首页自选parm:"+parm);
			HttpUtil.post("http://api.quotes.example:4000/api/stock/linfo?iou=11", parm, new BatchQuoteCallback(this));
		}
	}

	/**
	 * Builds rows for a group only if it has none yet, so a second call adds no duplicate rows.
	 */
	public final void loadGroup(String group) {
		if(!groupViews.containsKey(group)){
			ArrayList<View> items = new ArrayList<View>();
			groupViews.put(group, items);
			ArrayList<Stock> stocks = AppConfig.groups.get(group).getStocks();
			for (int i = 0; i < stocks.size(); i++) {
				View item = home.getActivity().getLayoutInflater().inflate(R.layout.m_v_stockview_item, null);
				item.setTag(stocks.get(i).getKey());
				items.add(item);
				((MainActivity)home.getActivity()).setStockClickListener(item, stocks.get(i));
				WatchlistPanel.fillItem(item, stocks.get(i));
				requestQuote(stocks.get(i), item);
			}
			if(home.mainHandler != null){
				home.mainHandler.sendEmptyMessage(8);
			}
		}
	}
	DecimalFormat priceFormat = new DecimalFormat("0.00");
	boolean autoRefresh = true;


}
