/*
 * Builds the board screen: it inflates the layout, wires three filter tabs and a pull-to-refresh
 * list, and requests the first page on construction. The reply callbacks change the shared stocks
 * list by replacing, prepending or appending rows. Each then posts a runnable that calls
 * selectTab, which rebuilds visibleViews from stocks. ListViewAdapter reads visibleViews live, so
 * stocks must be updated before selectTab runs, and visibleViews changes only inside selectTab.
 */
package com.soldanor.tljr.hangqing;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;

import java.util.ArrayList;

import zrc.widget.ZrcListView;

public final class LimitBoardView {
    LinearLayout topLayout, bottomLayout;
    /**
     * Indexed by tab number 0 to 2; selectTab restyles all three on every call, so only the passed
     * tab looks selected.
     */
    Button[] tabButtons = new Button[3];
    long timestamp;
    MainActivity activity;
    View rootView;
    ZrcListView listView;// 涨跌停列表
    ArrayList<StockRow> stocks = new ArrayList<StockRow>();// 涨跌停所有股票数据，由返回数据动态增减
    /**
     * Holds the same View objects as the StockRow.rowView entries, not copies, so a row's view is
     * shared between both lists.
     */
    ArrayList<View> visibleViews = new ArrayList<View>();// 根据当前标签生成
    /**
     * Last tab passed to selectTab. The append and prepend runnables reuse it so the user's filter
     * survives, while a full reload resets it to 0.
     */
    int currentTab = 0;

    /**
     * 重新从头获取数据
     */
    private void fetchLatest() {
        // Sends an empty parameter string; ReplaceCallback then clears stocks and refills them
        // from the reply.
        HttpUtil.request("http://user.stockapi.example:4000/api/stock/limit?iou=c", "",
                new ReplaceCallback(this));
    }

    /**
     * The layout must be inflated before initViews looks up its children, and the request is sent
     * last so the callback finds listView already set.
     */
    public LimitBoardView(MainActivity activity) {
        this.activity = activity;
        rootView = activity.getLayoutInflater().inflate(
                R.layout.layout_zhangdieting, null);
        initViews();
        fetchLatest();
    }

    /**
     * Fills the grid from the first configured group; a missing or empty group leaves the grid
     * untouched.
     */
    private void showTopStocks() {
        ArrayList<Stock> stocks = AppConfig.stockGroups.get(AppConfig.groupKeys[0]);
        if (stocks == null || stocks.size() <= 0)
            return;
        GridView gridview = (GridView) rootView
                .findViewById(R.id.grid_zhangdie);
        ArrayList<View> views = new ArrayList<View>();
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        views.clear();
        // The cell height is 122 scaled by screenWidth/designWidth and truncated to int, so a
        // screen twice the design width gives about 244 pixels.
        int height = (int) ((float) 122 / AppUtil.designWidth * AppUtil.screenWidth);
        // Builds exactly two cells from the first two stocks of the group, with the same text
        // format as bindStockView.
        for (int i = 0; i < 2; i++) {
            View rowView = activity.getLayoutInflater().inflate(
                    R.layout.onegird, null);
            Stock stock = stocks.get(i);
            ((TextView) rowView
                    .findViewById(R.id.g_name))
                    .setText(stock.getName());
            ((TextView) rowView.findViewById(R.id.g_now))
                    .setText(stock.getPrice() == 0 ? "--" : stock.getPrice() + "");
            ((TextView) rowView.findViewById(R.id.g_change))
                    .setText((stock.getChange() > 0 ? "+" : "")
                            + stock.getChange()
                            + "  "
                            + (stock.getChangeRatio() > 0 ? "+" : "")
                            + stock.getChangeRatio()
                            + "%");
            // A change of exactly zero takes the falling backgrounds, since only a positive change
            // picks the rising drawables.
            rowView.setBackgroundResource(stock.getChange() > 0 ? R.drawable.img_red
                    : R.drawable.img_green);
            rowView.findViewById(R.id.g_bg)
                    .setBackgroundResource(
                            stock.getChange() > 0 ? R.drawable.img_hong1
                                    : R.drawable.img_lv1);
            rowView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.WRAP_CONTENT, height));
            views.add(rowView);
        }
        gridview.invalidate();
        // The grid is sized to the height of one cell.
        gridview.getLayoutParams().height = views.get(0).getLayoutParams().height;
        gridview.setAdapter(new GridViewAdapter(this, views));
    }

    /**
     * Gives each tab button a listener that carries its own index, then configures the pull list's
     * header, footer, item animations and start callbacks. The adapter is set last and reads
     * visibleViews, which stays empty until the first selectTab.
     */
    private void initViews() {
        tabButtons[0] = (Button) rootView
                .findViewById(R.id.btn_all);
        tabButtons[1] = (Button) rootView
                .findViewById(R.id.btn_zhang);
        tabButtons[2] = (Button) rootView
                .findViewById(R.id.btn_die);
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setOnClickListener(new TabClickListener(this, i));
        }
        // init zrc listview
        listView = (ZrcListView) rootView
                .findViewById(R.id.lv_zhangdie);
        // 设置下拉刷新的样式
        zrc.widget.SimpleHeader header = new zrc.widget.SimpleHeader(activity);
        header.setTextColor(0xff3666b4);
        header.setCircleColor(0xff3666b4);
        listView.setHeadable(header);

        // 设置上拉加载的样式
        zrc.widget.SimpleFooter footer = new zrc.widget.SimpleFooter(activity);
        footer.setCircleColor(0xff3666b4);
        listView.setFootable(footer);

        listView.setItemAnimForTopIn(R.anim.topitem_in);
        listView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // 设置下拉刷新回调
        listView.setOnRefreshStartListener(new PullDownListener(this));

        // 设置上拉加载回调
        listView.setOnLoadMoreStartListener(new PullUpListener(this));

        // 设置适配器
        listView.setAdapter(new ListViewAdapter(this));
    }

    /**
     * Highlights the given tab and rebuilds visibleViews from stocks. Tab 0 shows every row, tab 1 only
     * rows with rising set, and tab 2 the rest. A row with zero change therefore lands under tab
     * 2. Row order always follows stocks. Any other tab leaves the list empty.
     */
    void selectTab(int tab) {
        currentTab = tab;
        tabButtons[0]
                .setBackgroundResource(tab == 0 ? R.drawable.img_tu1_1
                        : R.drawable.img_tu1_2);
        tabButtons[0].setTextColor(tab == 0 ? Color.WHITE : Color
                .parseColor("#3666b4"));
        tabButtons[1]
                .setBackgroundResource(tab == 1 ? R.drawable.img_tu2_1
                        : R.drawable.img_tu2_2);
        tabButtons[1].setTextColor(tab == 1 ? Color.WHITE : Color
                .parseColor("#3666b4"));
        tabButtons[2]
                .setBackgroundResource(tab == 2 ? R.drawable.img_tu3_1
                        : R.drawable.img_tu3_2);
        tabButtons[2].setTextColor(tab == 2 ? Color.WHITE : Color
                .parseColor("#3666b4"));
        // Cleared first so each call rebuilds the list rather than adding to the previous tab's
        // rows.
        visibleViews.clear();
        switch (tab) {
            case 0:
                for (int j = 0; j < stocks.size(); j++) {
                    visibleViews.add(stocks.get(j).rowView);
                }
                break;
            case 1:
                for (int j = 0; j < stocks.size(); j++) {
                    if (stocks.get(j).rising) {
                        visibleViews.add(stocks.get(j).rowView);
                    }
                }
                break;
            case 2:
                for (int j = 0; j < stocks.size(); j++) {
                    if (!stocks.get(j).rising) {
                        visibleViews.add(stocks.get(j).rowView);
                    }
                }
                break;
        }
        // Without the notify the list would keep showing the old count and views after
        // visibleViews changed.
        listView.setLoadMoreSuccess();
        ((BaseAdapter) listView.s()).notifyDataSetChanged();
    }

    /**
     * Writes one Stock into a grid cell. A zero price shows "--", and a positive change or ratio
     * gets a leading plus. Change 1.5 with ratio 3.2 gives "+1.5  +3.2%", and a change of 0 or
     * less picks the falling backgrounds.
     */
    private static void bindStockView(View rowView, Stock stock) {
        ((TextView) rowView.findViewById(R.id.g_name))
                .setText(stock.getName());
        ((TextView) rowView.findViewById(R.id.g_now))
                .setText(stock.getPrice() == 0 ? "--" : stock.getPrice() + "");
        ((TextView) rowView.findViewById(R.id.g_change))
                .setText((stock.getChange() > 0 ? "+" : "")
                        + stock.getChange()
                        + "  "
                        + (stock.getChangeRatio() > 0 ? "+" : "")
                        + stock.getChangeRatio()
                        + "%");
        rowView.setBackgroundResource(stock.getChange() > 0 ? R.drawable.img_red
                : R.drawable.img_green);
        rowView.findViewById(R.id.g_bg)
                .setBackgroundResource(
                        stock.getChange() > 0 ? R.drawable.img_hong1
                                : R.drawable.img_lv1);
    }

    /**
     * 以列表首项时间请求数据，插到列表前面
     */
    private void fetchEarlier() {
        // Reads stocks.get(0), so at least one row must exist; the first row's quote time is sent
        // as begintime.
        System.err.println("begintime:"+stocks.get(0).quote.getTime());
    	HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"begintime=" + stocks.get(0).quote.getTime(), new PrependCallback(this));
    }

    /**
     * 以列表首项时间请求数据，插到列表前面
     */
    private static void requestEarlier(LimitBoardView limitBoardView) {
		// Sends the same request as fetchEarlier for a panel passed in explicitly, with the same
		// non-empty precondition.
		System.err.println("begintime:"+limitBoardView.stocks.get(0).quote.getTime());
    	HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"begintime=" + limitBoardView.stocks.get(0).quote.getTime(), new PrependCallback(limitBoardView));
	}

    /**
     * Sends the last row's quote time as endtime and hands the reply to AppendCallback; index
     * size()-1 is read, so stocks must not be empty.
     */
    private void fetchLater() {
        System.err.println("endtime:"+stocks.get(stocks.size()-1).quote.getTime());
		HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"endtime=" + stocks.get(stocks.size()-1).quote.getTime(), new AppendCallback(this));
    }

    /**
     * 以列表末项时间请求数据，追加到列表后面
     */
    private static void requestLater(LimitBoardView limitBoardView) {
        // Sends the same request as fetchLater for a panel passed in explicitly; stocks must again
        // be non-empty.
        System.err.println("endtime:"+limitBoardView.stocks.get(limitBoardView.stocks.size()-1).quote.getTime());
		HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"endtime=" + limitBoardView.stocks.get(limitBoardView.stocks.size()-1).quote.getTime(), new AppendCallback(limitBoardView));
	}

    private View getRootView() {
        return rootView;
    }
}
