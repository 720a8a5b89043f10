/*
 * Builds the watchlist screen: one StockGroupView per AppConfig group, stacked in a container
 * inside a scroll view, plus a login status line. groupPanels must stay in step with the container
 * and with AppConfig through the group methods. refreshQuotes records the current group's rows in
 * stockViews and sends one quote request, whose callback writes prices back into those rows.
 */
package com.soldanor.tljr.hangqing;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.SearchViewActivity;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class WatchlistPanel
{
    public static boolean useKeyIcon =true;

    MainActivity activity;
    /**
     * Keyed by group name; the rootView of each value is also a child of groupContainer.
     */
    Map<String, StockGroupView> groupPanels;
    LinearLayout groupContainer;
    private TextView loginText;
    View rootView;
    public ScrollView scrollView;
    /**
     * Rows of the current group, keyed by market plus code, refilled on each refreshQuotes call
     * and read by QuoteUpdateRunnable.
     */
    Map<String, View> stockViews;

    public WatchlistPanel(MainActivity mainactivity)
    {
        groupPanels = new HashMap<String, StockGroupView>();
        stockViews = new HashMap<String, View>();
        activity = mainactivity;
        rootView = mainactivity.getLayoutInflater().inflate(R.layout.layout_zixuan, null);
        scrollView = (ScrollView)rootView.findViewById(R.id.sv_zixuan);
        groupContainer = (LinearLayout)rootView.findViewById(R.id.grp_zixuanlist);
        loginText = (TextView)rootView.findViewById(R.id.txt_islogin);

        reloadGroups();
        // A null updater counts as not logged in, and the text then opens the login flow;
        // otherwise it shows the account name and id.
        if(MyApplication.getInstance().updater == null)
        {
            loginText.setText("未登录,请点击登录");
            loginText.setOnClickListener(new LoginClickListener(this, mainactivity));
        } else
        {
            loginText.setText((new StringBuilder("您已登录,帐号:")).append(MyApplication.getInstance().updater.getAccountName()).append("(").append(MyApplication.getInstance().updater.getAccountId()).append(")").toString());
        }
    }

    public final View getRootView()
    {
        return rootView;
    }

    public final void addStock(Stock stock)
    {
        // Posting defers the insert to the activity's handler, and the group it lands in is the
        // one current when the task runs.
        activity.handler.post(new StockAddRunnable(this, stock));
    }

    public final void showAddGroupDialog(String title)
    {
        // The add-group listener is attached to the negative button; the positive button only
        // dismisses the dialog.
        EditText edittext = new EditText(activity);
        (new AlertDialog.Builder(activity)).setTitle(title).setIcon(android.R.drawable.ic_dialog_info).setView(edittext).setNegativeButton("确定", new AddGroupDialogListener(this, edittext)).setPositiveButton("取消", null).show();
    }

    public final void renameGroup(String oldName, String newName)
    {
        // Only the map key changes and the same view is kept; an oldName that is not present
        // stores null under newName.
        StockGroupView stockgroupview = groupPanels.get(oldName);
        groupPanels.remove(oldName);
        groupPanels.put(newName, stockgroupview);
    }

    public final void reloadGroups()
    {
        // Both the map and the container are cleared, so no view from an earlier load remains
        // before the groups are added in sorted order.
        groupPanels.clear();
        groupContainer.removeAllViews();
        ArrayList arraylist = new ArrayList(AppConfig.groups.values());
        AppConfig.sortGroups(arraylist);
        for(int i = 0; i < arraylist.size(); i++)
        {
            StockGroupView stockgroupview = new StockGroupView(activity, ((StockGroup)arraylist.get(i)).getName());
            groupContainer.addView(stockgroupview.rootView);
            groupPanels.put(((StockGroup)arraylist.get(i)).getName(), stockgroupview);
        }

        if(groupPanels.containsKey(AppConfig.currentGroup))
            groupPanels.get(AppConfig.currentGroup).toggleExpanded();
    }

    public final void addGroup(String name)
    {
        // A name already present keeps its view and only reloads its stocks, so a duplicate name
        // never adds a second view.
        if(!(groupPanels.containsKey(name)))
        {
            StockGroupView stockgroupview = new StockGroupView(activity, name);
            groupContainer.addView(stockgroupview.rootView);
            groupPanels.put(name, stockgroupview);
        } else
        {
            groupPanels.get(name).reloadStocks();
        }
    }

    public final void refreshSelectedGroup()
    {
        // toggleExpanded is called only while the current group is expanded, so it ends collapsed
        // either way.
        if(groupPanels.containsKey(AppConfig.currentGroup) && groupPanels.get(AppConfig.currentGroup).isExpanded())
            groupPanels.get(AppConfig.currentGroup).toggleExpanded();
    }

    public final void removeGroup(String name)
    {
        // name must be in groupPanels, or the lookup here yields null.
        groupContainer.removeView(groupPanels.get(name).rootView);
        groupPanels.remove(name);
    }

    public final void refreshQuotes()
    {
        System.err.println(groupPanels.containsKey(AppConfig.currentGroup));
        if(groupPanels.containsKey(AppConfig.currentGroup))
        {
            // Clearing first drops rows of any earlier group, so the response updates only rows
            // gathered by this call.
            stockViews.clear();
            StockGroupView stockgroupview = groupPanels.get(AppConfig.currentGroup);
            int rowCount = stockgroupview.stockList.getChildCount();
            System.err.println(rowCount);
            // With no rows, no request is sent and stockViews stays empty.
            if(rowCount != 0)
            {
                // Builds "list=market|code,market|code,..." for the visible stocks
                String parm = "list=";
                int j = 0;
                for(int k = 0; k < stockgroupview.stockList.getChildCount(); k++)
                {
                    View view = stockgroupview.stockList.getChildAt(k);
                    // Rows without a tag, or whose tag is not in SearchViewActivity.itemCache, are
                    // neither requested nor recorded.
                    if(view == null || view.getTag() == null || !SearchViewActivity.itemCache.containsKey(view.getTag()))
                        continue;
                    Stock stock = SearchViewActivity.itemCache.get(view.getTag());
                    stockViews.put((new StringBuilder()).append(stock.getMarket()).append(stock.getCode()).toString(), view);
                    String nextParm;
                    // j counts accepted rows, so a comma precedes every entry but the first even
                    // when earlier rows were skipped. Example: market A with code 1, then market B
                    // with code 2, gives list=A|1,B|2.
                    if(j == 0)
                        nextParm = (new StringBuilder()).append(parm).append(stock.getMarket()).append("|").append(stock.getCode()).toString();
                    else
                        nextParm = (new StringBuilder()).append(parm).append(",").append(stock.getMarket()).append("|").append(stock.getCode()).toString();
                    j++;
                    parm = nextParm;
                }

                System.err.println((new StringBuilder("更新行情自选parm:")).append(parm).toString());
                // QuoteResponseCallback handles the reply and posts the row updates back onto the
                // activity's handler.
                HttpUtil.post("http://quotes.host.example:4000/api/stock/linfo?iou=11", parm, new QuoteResponseCallback(this));
            }
        }
    }
}
