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

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;

import java.util.ArrayList;

import zrc.widget.ZrcListView;

/**
 * Limit-up/limit-down board. stocks holds every row received, in reply order: earlier pages are
 * prepended and later pages appended. visibleViews is the subset the list shows for currentTab.
 * Only selectTab rebuilds it.
 */
public final class LimitBoardView {
    LinearLayout topLayout, bottomLayout;
    Button[] tabButtons = new Button[3];
    long timestamp;
    MainActivity activity;
    View rootView;
    ZrcListView listView;// 涨跌停列表
    ArrayList<StockRow> stocks = new ArrayList<StockRow>();// 涨跌停所有股票数据，由返回数据动态增减
    ArrayList<View> visibleViews = new ArrayList<View>();// 根据当前标签生成
    int currentTab = 0;

    /**
     * 重新从头获取数据
     */
    private void fetchLatest() {
        // No time bound is sent. ReplaceCallback discards stocks and rebuilds it from the reply.
        HttpUtil.request("http://user.stockapi.example:4000/api/stock/limit?iou=c", "",
                new ReplaceCallback(this));
    }

    public LimitBoardView(MainActivity activity) {
        this.activity = activity;
        rootView = activity.getLayoutInflater().inflate(
                2130903070, null);
        // Views are wired before the first request, because the reply path uses listView and,
        // through selectTab, tabButtons.
        initViews();
        fetchLatest();
    }

    private void showTopStocks() {
        ArrayList<Stock> stocks = AppConfig.stockGroups.get(AppConfig.groupKeys[0]);
        if (stocks == null || stocks.size() <= 0)
            return;
        GridView gridview = (GridView) rootView
                .findViewById(2131427603);
        ArrayList<View> views = new ArrayList<View>();
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        views.clear();
        int height = (int) ((float) 122 / AppUtil.designWidth * AppUtil.screenWidth);
        for (int i = 0; i < 2; i++) {
            View rowView = activity.getLayoutInflater().inflate(
                    2130903079, null);
            Stock s = stocks.get(i);
            ((TextView) rowView
                    .findViewById(2131427710))
                    .setText(s.getName());
            ((TextView) rowView.findViewById(2131427711))
                    .setText(s.getPrice() == 0 ? "--" : s.getPrice() + "");
            ((TextView) rowView.findViewById(2131427712))
                    .setText((s.getChange() > 0 ? "+" : "")
                            + s.getChange()
                            + "  "
                            + (s.getChangeRatio() > 0 ? "+" : "")
                            + s.getChangeRatio()
                            + "%");
            rowView.setBackgroundResource(s.getChange() > 0 ? 2130837612
                    : 2130837578);
            rowView.findViewById(2131427709)
                    .setBackgroundResource(
                            s.getChange() > 0 ? 2130837581
                                    : 2130837598);
            rowView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.WRAP_CONTENT, height));
            views.add(rowView);
        }
        gridview.invalidate();
        gridview.getLayoutParams().height = views.get(0).getLayoutParams().height;
        gridview.setAdapter(new GridViewAdapter(this, views));
    }

    private void initViews() {
        tabButtons[0] = (Button) rootView
                .findViewById(2131427605);
        tabButtons[1] = (Button) rootView
                .findViewById(2131427606);
        tabButtons[2] = (Button) rootView
                .findViewById(2131427607);
        // Each listener keeps its button's index, which must match the case numbers in selectTab.
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setOnClickListener(new TabClickListener(this, i));
        }
        // init zrc listview
        listView = (ZrcListView) rootView
                .findViewById(2131427608);
        // 设置下拉刷新的样式
        zrc.widget.SimpleHeader header = new zrc.widget.SimpleHeader(activity);
        header.setTextColor(0xff3666b4);
        header.setCircleColor(0xff3666b4);
        listView.setHeadable(header);

        // 设置上拉加载的样式
        zrc.widget.SimpleFooter footer = new zrc.widget.SimpleFooter(activity);
        footer.setCircleColor(0xff3666b4);
        listView.setFootable(footer);

        listView.setItemAnimForTopIn(2130968602);
        listView.setItemAnimForBottomIn(2130968579);

        // 设置下拉刷新回调
        listView.setOnRefreshStartListener(new PullDownListener(this));

        // 设置上拉加载回调
        listView.setOnLoadMoreStartListener(new PullUpListener(this));

        // 设置适配器
        listView.setAdapter(new ListViewAdapter(this));
    }

    /**
     * Highlights tab i and rebuilds visibleViews from stocks. Tab 0 shows every row, tab 1 only
     * rows with rising set, and tab 2 the rest. A row with zero change therefore lands under tab
     * 2. Row order always follows stocks. Any other i leaves the list empty.
     */
    void selectTab(int i) {
        // Stored first so the refresh runnables can later re-apply the same filter.
        currentTab = i;
        tabButtons[0]
                .setBackgroundResource(i == 0 ? 2130837626
                        : 2130837627);
        tabButtons[0].setTextColor(i == 0 ? Color.WHITE : Color
                .parseColor("#3666b4"));
        tabButtons[1]
                .setBackgroundResource(i == 1 ? 2130837628
                        : 2130837629);
        tabButtons[1].setTextColor(i == 1 ? Color.WHITE : Color
                .parseColor("#3666b4"));
        tabButtons[2]
                .setBackgroundResource(i == 2 ? 2130837631
                        : 2130837632);
        tabButtons[2].setTextColor(i == 2 ? Color.WHITE : Color
                .parseColor("#3666b4"));
        // ListViewAdapter reads this list directly, so it must be fully rebuilt before the change
        // notice below.
        visibleViews.clear();
        switch (i) {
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
        listView.setLoadMoreSuccess();
        ((BaseAdapter) listView.s()).notifyDataSetChanged();
    }

    private static void bindStockView(View rowView, Stock s) {
        ((TextView) rowView.findViewById(2131427710))
                .setText(s.getName());
        ((TextView) rowView.findViewById(2131427711))
                .setText(s.getPrice() == 0 ? "--" : s.getPrice() + "");
        ((TextView) rowView.findViewById(2131427712))
                .setText((s.getChange() > 0 ? "+" : "")
                        + s.getChange()
                        + "  "
                        + (s.getChangeRatio() > 0 ? "+" : "")
                        + s.getChangeRatio()
                        + "%");
        rowView.setBackgroundResource(s.getChange() > 0 ? 2130837612
                : 2130837578);
        rowView.findViewById(2131427709)
                .setBackgroundResource(
                        s.getChange() > 0 ? 2130837581
                                : 2130837598);
    }

    /**
     * 以列表首项时间请求数据，插到列表前面
     */
    private void fetchEarlier() {
        System.err.println("begintime:"+stocks.get(0).quote.getTime());
    	HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"begintime=" + stocks.get(0).quote.getTime(), new PrependCallback(this));
    }

    /**
     * 以列表首项时间请求数据，插到列表前面
     */
    private static void requestEarlier(LimitBoardView limitBoardView) {
		System.err.println("begintime:"+limitBoardView.stocks.get(0).quote.getTime());
    	HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"begintime=" + limitBoardView.stocks.get(0).quote.getTime(), new PrependCallback(limitBoardView));
	}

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
        System.err.println("endtime:"+limitBoardView.stocks.get(limitBoardView.stocks.size()-1).quote.getTime());
		HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"endtime=" + limitBoardView.stocks.get(limitBoardView.stocks.size()-1).quote.getTime(), new AppendCallback(limitBoardView));
	}

    private View getRootView() {
        return rootView;
    }
}
