/*
 * Builds and drives one collapsible watchlist group. The constructor inflates the layout, looks up
 * the StockGroup in AppConfig.groups by name, fills the header, wires the header listeners and
 * builds the rows through reloadStocks. Each row comes from addStock, which binds it, requests a
 * quote whose QuoteCallback rebinds it later, and attaches listeners. Those listeners reach back
 * into the package-visible fields activity, rootView, stockList, groupName, menuRow and
 * openOnTouch. menuRow tracks the row whose item menu was last opened, and toggleExpanded shows or
 * hides the list and can make this group the current one.
 */
package com.soldanor.tljr.hangqing;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.dialog.PromptDialog;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

public   final  class StockGroupView
{

	/**
	 * Ten digits with no separators: two-digit year, month, day, hour and minute.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmm");

	

	private ImageView arrow;

	View rootView;

	public LinearLayout stockList;

	MainActivity activity;

	String groupName;

	/**
	 * Row whose rl_menu_item_mgr menu was last opened through toggleItemMenu, or null. Opening
	 * another row's menu closes this one first.
	 */
	View menuRow;

	/**
	 * Written on ACTION_DOWN and read on ACTION_UP by StockTouchListener. It is shared by every
	 * row in the group, so it holds the choice made by the latest touch.
	 */
	boolean openOnTouch = true;
	
	//组头部
	private RelativeLayout header;
	
	/**
	 * Starts collapsed; toggleExpanded sets all visibilities from the old value before flipping
	 * it.
	 */
	private boolean expanded = false;
	
	StockGroup group;
	
	/**
	 * One Timer per group; it runs the staggered AnimationTask jobs on the Timer's background
	 * thread.
	 */
	private Timer timer=new Timer();
	
	public  StockGroupView(MainActivity parentAcitvity, String groupName) 
	{
		// Flips the shared flag on every construction, so successively built groups alternate
		// between the key icon and the menu icon set below.
		WatchlistPanel.useKeyIcon = !WatchlistPanel.useKeyIcon;
		LayoutInflater li= parentAcitvity.getLayoutInflater();
		this.activity = parentAcitvity;
		this.groupName=groupName;
		//1.加载布局
		rootView=li.inflate(R.layout.stock_group_layout, null);
		// The group must exist under this name, because the header lines below and updateTitle
		// dereference it.
		this.group = AppConfig.groups.get(groupName);
		//2.加载样式
		this.updateTitle();
		TextView tip=(TextView)rootView.findViewById(R.id.img_tip);
		tip.setText("zh"+dateFormat.format(new Date(group.getCreateTime())));
		TextView name=(TextView)rootView.findViewById(R.id.current_group_name);
		name.setText(group.getName());
		ImageView more=( ImageView)rootView.findViewById(R.id.key);
		more.setBackgroundResource(WatchlistPanel.useKeyIcon ? R.drawable.key: R.drawable.menu);
		header = (RelativeLayout)rootView.findViewById(R.id.symbolHeader);
		stockList =  (LinearLayout) rootView.findViewById(R.id.layoutSymbols);
		arrow = (ImageView) rootView.findViewById(R.id.btnRefreshWatchlist);
		
		//3.监听
		View btnremark=rootView.findViewById(R.id.btn_remark);
		btnremark.setOnClickListener(new RemarkClickListener(this));
		View imgsearch=rootView.findViewById(R.id.img_search);
		imgsearch.setOnClickListener(new SearchOpenListener(this));
		View btnmgr=rootView.findViewById(R.id.btn_mgr_group);
		btnmgr.setOnClickListener(new RenameGroupClickListener(this));
		View openlist=rootView.findViewById(R.id.open_list);
		openlist.setOnClickListener(new DeleteGroupClickListener(this));
		this.arrow.setOnClickListener(new RefreshClickListener(this));
		this.rootView.setOnClickListener(new ExpandToggleClickListener(this));
	
		// Runs last because addStock needs stockList, which is looked up above, and calls
		// updateTitle on rootView.
		this.reloadStocks();
	}
	
	

	/**
	 * First closes the previously recorded row's menu. If row's menu is hidden and row is not
	 * menuRow, it opens the menu and records row. Otherwise it hides the menu and clears menuRow
	 * when row was menuRow. Example: with row A open, pressing A hides it and sets menuRow to
	 * null. Pressing B while A is open hides A, opens B and sets menuRow to B.
	 */
	void toggleItemMenu(View row)
	{
		if (menuRow != null)
		{
			menuRow.findViewById(R.id.rl_menu_item_mgr).setVisibility(View.GONE);
			System.err.println("111");
		}

		//打开当前item的菜单
		if (row.findViewById(R.id.rl_menu_item_mgr).getVisibility() == View.GONE
				&& menuRow !=  row )
		{
			System.err.println("222");
			row.findViewById(R.id.rl_menu_item_mgr).setVisibility(View.VISIBLE);
		}
		else
		{
			System.err.println("333");
			row.findViewById(R.id.rl_menu_item_mgr).setVisibility(View.GONE);
			
			if (menuRow == row)
			{
				menuRow = null;
				return;
			}
		}

		menuRow = row;
	}
	
	private void scheduleChildAnimations(LinearLayout layout)
	{
		for (int i = 0; i < layout.getChildCount(); i++)
		{
			final View child = layout.getChildAt(i);
			// Delay grows by 100 ms per index: child 0 starts at once and child 3 after 300 ms.
			timer.schedule(new AnimationTask(this, child), i*100);
		}
	}

	/**
	 * Requests a quote by market and code. The QuoteCallback keeps this stock and row, updates the
	 * Stock from the reply and reposts the rebind to the handler.
	 */
	private void loadQuote(Stock stock, final View row)
	{
		HttpUtil.get("http://quotes.example:4000/api/stock/linfo?iou=11",
						"market=" + stock.getMarket() + "&code=" + stock.getCode(), new QuoteCallback(this, stock, row));
	}

	/**
	 * Static form of the instance showTagEditor that takes the group view as a parameter. It logs
	 * an event, prefills the input from hq_info and saves through TagSaveListener.
	 */
	private static void showTagEditor(final StockGroupView ownerview,final View row, final Stock stock) {
		{
			MobclickAgent.onEvent(ownerview.activity, "updateStockTag");
			
			final EditText edtext = new EditText(ownerview.activity);

			edtext.setText(((TextView) row.findViewById(R.id.hq_info))
					.getText());

			new AlertDialog.Builder(ownerview.activity)
					.setTitle("请输入您的标签")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(edtext)
					.setNegativeButton("确定",
							new TagSaveListener(ownerview, edtext, row, stock))
									.setPositiveButton("取消",
											null).show();
		}
	}
	
	/**
	 * When MyApplication's updater is null, it logs a Login event, starts WXEntryActivity with the
	 * login fade transition and finishes the main activity, so back does not return to it.
	 * Otherwise it shows a PromptDialog built around object.
	 */
	static void checkLoginThenShow(final StockGroupView ownerview,Object object) {
		 if (MyApplication.getInstance().updater == null) {
			 MobclickAgent.onEvent(ownerview.activity, "Login");
			 Intent intent = new Intent( ownerview.activity,
					 WXEntryActivity.class);
			 ownerview.activity.startActivity(intent);
			 ownerview.activity.overridePendingTransition(R.anim.login_fade_in, R.anim.login_fade_out);
			 ownerview.activity.finish(); 
		 } else {
			 new PromptDialog(ownerview.activity, object).show();
		 }
	}	
	
	/**
	 * Same flow as the static checkLoginThenShow, but it uses this view's own activity.
	 */
	private void checkLoginThenShow(Object object) {
		 if (MyApplication.getInstance().updater == null) {
			 MobclickAgent.onEvent(activity, "Login");
			 Intent intent = new Intent(activity,
					 WXEntryActivity.class);
			 activity.startActivity(intent);
			 activity.overridePendingTransition(R.anim.login_fade_in, R.anim.login_fade_out);
			 activity.finish(); 
		 } else {
				 new PromptDialog(activity, object).show();
		 }
	}	
	
	/**
	 * Prompts with the given title for a new group name. Typed input passes through
	 * NameLengthFilter, and confirm hands the EditText to RenameGroupConfirmListener.
	 */
	private void showInputDialog(String message)
	{
		final EditText edtext = new EditText(activity);

		edtext.setFilters(new InputFilter[]
		{ new NameLengthFilter(this, edtext) });
		edtext.setHint("最多10个中文字符");
		new AlertDialog.Builder(activity).setTitle(message)
				.setIcon(android.R.drawable.ic_dialog_info).setView(edtext)
			 .setNegativeButton("确定",
						new RenameGroupConfirmListener(this, edtext))
				.setPositiveButton("取消", null).show();
	}

	/**
	 * Starts up_to_down on every child at the same moment, unlike scheduleChildAnimations;
	 * toggleExpanded uses this one when collapsing.
	 */
	private void startChildAnimations(LinearLayout layout)
	{
		for (int i = 0; i < layout.getChildCount(); i++)
		{
			final View child = layout.getChildAt(i);

			Animation animation = AnimationUtils.loadAnimation(activity,
					R.anim.up_to_down);

			child.startAnimation(animation);
		}
	}



	/**
	 * Static form of showInputDialog that takes the group view as a parameter.
	 */
	private static void showInputDialog(final StockGroupView ownerview,String message)
	{
		final EditText edtext = new EditText(ownerview.activity);

		edtext.setFilters(new InputFilter[]
		{ new NameLengthFilter(ownerview, edtext) });
		edtext.setHint("最多10个中文字符");
		new AlertDialog.Builder(ownerview.activity).setTitle(message)
				.setIcon(android.R.drawable.ic_dialog_info).setView(edtext)
			 .setNegativeButton("确定",
						new RenameGroupConfirmListener(ownerview, edtext))
				.setPositiveButton("取消", null).show();
	}

	/**
	 * A topState of 1 shows the unpin label, rotates img_top by 180 degrees and shows
	 * rl_menu_item_unpin. Any other value shows the pin label with no rotation and hides
	 * rl_menu_item_unpin.
	 */
	static void updateTopState(final View row, Stock stock)
	{
		TextView tv = (TextView) row.findViewById(R.id.img_top_text);
		tv.setText(stock.getTopState() == 1 ? "取消置顶" : "置顶");

		row.findViewById(R.id.img_top).setRotation(
				stock.getTopState() == 1 ? 180 :0);
		row.findViewById(R.id.rl_menu_item_unpin).setVisibility(
				(stock.getTopState() == 1 ? View.VISIBLE : View.GONE));
	}

	/**
	 * Writes a Stock into a row. It runs when the row is added and again after each quote, so
	 * every call overwrites all the fields. A price of 0 shows "--". Only a positive change
	 * percent colours the price and percent red; zero or negative colours them green.
	 */
	static void bindItemView(final View row, Stock stock)
	{
		// Integer division truncates toward zero. With n from chineseAwareLength: n 0 to 4 gives
		// 22, n 5 to 19 gives 16, and n of 20 or more gives 10 or less, which is clamped to 12.
		float fontSize = Math.max(12, 16 - (AppUtil.chineseAwareLength(stock.getName()) - 12)/8 * 6);
		
		((TextView) row.findViewById(R.id.name)).setText(stock.getName());
		((TextView) row.findViewById(R.id.name)).setTextSize(fontSize);
		((TextView) row.findViewById(R.id.code)).setText(stock.getCode() + "");
		((TextView) row.findViewById(R.id.hq_now))
				.setText(stock.getPrice() == 0f ? "--" : stock.getPrice() + "");
		((TextView) row.findViewById(R.id.hq_now))
				.setTextColor(stock.getChangePercent() > 0 ? AppUtil.redColor
						:  AppUtil.greenColor);

		((TextView) row.findViewById(R.id.hq_qchange)).setText(stock.getChangePercentText());
		((TextView) row.findViewById(R.id.hq_qchange))
				.setTextColor(stock.getChangePercent() > 0 ? AppUtil.redColor : AppUtil.greenColor);

		((TextView) row.findViewById(R.id.hq_info)).setText(stock.getRemark());

		updateTopState(row, stock);

		// Mutates the Stock: a zero follow time becomes now on first bind, so the day count starts
		// from the first display.
		if(stock.getFollowTime()==0){
			stock.setFollowTime(System.currentTimeMillis());
		}
		final TextView follow = ((TextView) row.findViewById(R.id.follow));
		// Days are elapsed milliseconds divided by 86,400,000, so 36 hours shows 1. A zero price
		// gets the suspended suffix and no colour spans.
		if (stock.getPrice() == 0) {
			 follow.setText("关注"+(System.currentTimeMillis() - stock.getFollowTime())/(24*60*60*1000)+"天 "+"现停牌");
		} else {
			if(stock.getPrevClose()==0){
				follow.setText("关注"+(System.currentTimeMillis() - stock.getFollowTime())/(24*60*60*1000)+"天 "+"涨0%");
			}else{
				// Change since the previous close: price 11 over prevClose 10 gives (1.1 - 1) *
				// 100 = 10, formatted by decimalFormat after the rising prefix.
				follow.setText("关注"+(System.currentTimeMillis() - stock.getFollowTime())/(24*60*60*1000)+"天 "+(stock.getPrice()>=stock.getPrevClose()?"涨+":"跌")+AppUtil.decimalFormat.format((stock.getPrice()/stock.getPrevClose()-1)*100)+"%");
			}
			String decription=follow.getText().toString();
			SpannableStringBuilder builder=new SpannableStringBuilder(decription);
			int indexDay=decription.indexOf("天");
			ForegroundColorSpan daySpan=new ForegroundColorSpan(stock.getPrice()>=stock.getPrevClose()?AppUtil.redColor:AppUtil.greenColor);
			// Colours index 2, just after the two-character prefix, up to the day character, which
			// covers the day count. It then colours from two past that character to the end,
			// skipping the character and the space, which covers the change text. A zero prevClose
			// still counts as rising here.
			builder.setSpan(daySpan, 2,indexDay, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ForegroundColorSpan changeSpan=new ForegroundColorSpan(stock.getPrice()>=stock.getPrevClose()?AppUtil.redColor:AppUtil.greenColor); 
			builder.setSpan(changeSpan, indexDay+2,decription.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			follow.setText(builder);
		}		
	}

	final void updateTitle()
	{
		// For example, a group "Tech" with 3 stocks gives "Tech(3)", length 7, which the same
		// length rule as bindItemView sizes at 16.
		String tabText = groupName + "("+ AppConfig.groups.get(groupName).getStocks().size() + ")";
		float fontSize = Math.max(12, 16 - (AppUtil.chineseAwareLength(tabText) - 12) / 8  * 6);
		TextView countText=(TextView)rootView.findViewById(R.id.current_group_count);
		countText.setText(tabText);
		countText.setTextSize(fontSize);
	}

	/**
	 * Tag dialog prefilled from hq_info; confirm saves through TagSaveListener.
	 */
	private void showTagEditor(final View row, final Stock stock)
	{
		MobclickAgent.onEvent(activity, "updateStockTag");
		
		final EditText edtext = new EditText(activity);

		edtext.setText(((TextView) row.findViewById(R.id.hq_info)).getText());

		new AlertDialog.Builder(activity)
				.setTitle("请输入您的标签")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setView(edtext)
				.setNegativeButton("确定",
						new TagSaveListener(this, edtext, row, stock))
				.setPositiveButton("取消", null).show();
	}

	private View getRootView()
	{
		return this.rootView;
	}

	/**
	 * Repeats the constructor's header setup: it re-reads the group fields, the icon choice and
	 * the view references and reinstalls every header listener. It does not flip useKeyIcon or
	 * rebuild the rows.
	 */
	private void refreshHeader()
	{
		TextView tip=(TextView)rootView.findViewById(R.id.img_tip);
		tip.setText("zh"+dateFormat.format(new Date(group.getCreateTime())));
		TextView name=(TextView)rootView.findViewById(R.id.current_group_name);
		name.setText(group.getName());
		ImageView more=( ImageView)rootView.findViewById(R.id.key);
		more.setBackgroundResource(WatchlistPanel.useKeyIcon ? R.drawable.key: R.drawable.menu);
		header = (RelativeLayout)rootView.findViewById(R.id.symbolHeader);
		stockList =  (LinearLayout) rootView.findViewById(R.id.layoutSymbols);
		arrow = (ImageView) rootView.findViewById(R.id.btnRefreshWatchlist);
		
		//3.监听
		View btnremark=rootView.findViewById(R.id.btn_remark);
		btnremark.setOnClickListener(new RemarkClickListener(this));
		View imgsearch=rootView.findViewById(R.id.img_search);
		imgsearch.setOnClickListener(new SearchOpenListener(this));
		View btnmgr=rootView.findViewById(R.id.btn_mgr_group);
		btnmgr.setOnClickListener(new RenameGroupClickListener(this));
		View openlist=rootView.findViewById(R.id.open_list);
		openlist.setOnClickListener(new DeleteGroupClickListener(this));
		this.arrow.setOnClickListener(new RefreshClickListener(this));
		this.rootView.setOnClickListener(new ExpandToggleClickListener(this));
	
	}

	/**
	 * Appends one row for stock and refreshes the title count. It does not add the stock to the
	 * group's stock list; reloadStocks feeds it from that list.
	 */
	public final void addStock(Stock stock)
	{
		System.err.println("加入:" + stock.getName());

		LayoutInflater li = activity.getLayoutInflater();

		final View row = li.inflate(R.layout.watchlist_row, null);

		bindItemView(row, stock);

		// The quote is requested before the row is attached; QuoteCallback holds the row and
		// rebinds it whenever the response arrives.
		loadQuote(stock, row);

		row.setPadding(0, 10, 0, 0);
		row.setTag(stock.getKey());
		this.stockList.addView(row);

		// StockTouchListener returns false, so the long press still reaches
		// StockLongClickListener.
		row.setOnTouchListener(new StockTouchListener(this, stock, row));
		
		row.setOnLongClickListener(new StockLongClickListener(this, row));
		
		row.findViewById(R.id.btn_edit_item).setOnClickListener(
				new TagEditClickListener(this, row, stock));

		row.findViewById(R.id.detail).setOnClickListener(
				new StockDetailClickListener(this, stock));

		row.findViewById(R.id.btn_del_item).setOnClickListener(
				new DeleteClickListener(this, stock, row));

		row.findViewById(R.id.btn_mgr_stock).setOnClickListener(
				new TopToggleClickListener(this, stock, row));

		this.updateTitle();
	}

	public final boolean isExpanded()
	{
		return expanded;
	}

	public final  void toggleExpanded()
	{
		// Visibilities come from the value before the flip below. Expanding shows the header, list
		// and footer, rotates img_arrow to 180 and hides the refresh arrow; collapsing does the
		// reverse.
		header.setVisibility(expanded ? View.GONE : View.VISIBLE);
		
		stockList.setVisibility(expanded ? View.GONE : View.VISIBLE);
		rootView.findViewById(R.id.footer_tip).setVisibility(expanded?View.GONE : View.VISIBLE);
		((ImageView) rootView.findViewById(R.id.img_arrow)).setRotation(expanded ? 0: 180);
		arrow.setVisibility(expanded ? View.VISIBLE: View.GONE);

		expanded = !expanded;
		
		// Only when expanding, with more than one group and another group current, the top panel
		// refresh runs while currentGroup still holds the previous name, and only then is this
		// group stored as current.
		if (expanded&&AppConfig.groups.size()>1&&!AppConfig.currentGroup.equals(this.groupName))//多于一个分组且不是当前分组时才切换
		{
			if(activity.hangQingFragment.topPanel != null){
				activity.hangQingFragment.topPanel.refreshSelectedGroup();
			}
			AppConfig.setCurrentGroup(this.groupName);
		}

		// Collapsing closes any open row menu; hideItemMenu leaves menuRow set.
		if (!expanded)
		{
			hideItemMenu();
		}

		if (expanded)
		{
			// Expanding staggers the child animations through the Timer; collapsing starts them
			// all at once.
			scheduleChildAnimations(this.stockList);
		}
		else
		{
			startChildAnimations(this.stockList);
		}
	}



	/**
	 * Rebuilds every row in group.getStocks() order. Each addStock requests a fresh quote and
	 * rewrites the title. An empty group leaves the list empty and the title is not rewritten.
	 */
	public final void reloadStocks()
	{
		this.stockList.removeAllViews();
		for (int i = 0; i < group.getStocks().size(); i++)
		{
			addStock(group.getStocks().get(i));
		}
	}

	public final void hideItemMenu()
	{
		// Only hides the menu; menuRow keeps pointing at the row.
		if (menuRow!=null&&menuRow.findViewById(R.id.rl_menu_item_mgr).getVisibility() == View.VISIBLE)
		{
			menuRow.findViewById(R.id.rl_menu_item_mgr).setVisibility(View.GONE);
		}
	}
}
