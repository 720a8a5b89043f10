/*
 * Shows a received share message in a confirm/cancel dialog and applies it to the local watchlist
 * on confirm. The constructor reads "title", "text" and a JSON "msg" extra from the Intent. A body
 * with a "stocks" key is handled as a whole group, and any other body as a single stock.
 * Confirming a group merges into the same-named group or creates one, adds only stocks it lacks,
 * and refreshes the main activity's watchlist and market top panels. Confirming a single stock
 * adds it to AppConfig.currentGroup.
 */
package com.soldanor.tljr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;
import com.soldanor.tljr.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StockGroupDialog extends Dialog implements View.OnClickListener {
    Activity activity;
    Intent intent;
    TextView titleView;
    TextView textView;
    TextView messageView;
    TextView hintView;
    Button cancelButton;
    Button confirmButton;
    /**
     * Parsed body of the "msg" extra. It stays null when the extra is not valid JSON.
     */
    JSONObject message;
    /**
     * True when the body has a "stocks" key, which selects group handling on confirm.
     */
    boolean isGroup;
    /**
     * Set once at construction. Confirm relies on this value instead of checking AppConfig.groups
     * again.
     */
    boolean groupExists;

    public StockGroupDialog(Activity activity, Intent intent) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.intent = intent;
        setContentView(R.layout.dialog_receive);
        setCancelable(true);
        // The back key can cancel the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
        this.titleView = (TextView) findViewById(R.id.txt_receive_title);
        this.textView = (TextView) findViewById(R.id.txt_receive_text);
        this.messageView = (TextView) findViewById(R.id.txt_receive_msg);
        this.hintView = (TextView) findViewById(R.id.txt_receive_tishi);
        this.cancelButton = (Button) findViewById(R.id.btn_receive_cancel);
        this.confirmButton = (Button) findViewById(R.id.btn_receive_sure);
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.titleView.setText(this.intent.getStringExtra("title"));
        this.textView.setText(this.intent.getStringExtra("text"));
        // Any failure from here on, such as bad JSON or a missing "msg" key, is only logged.
        // Fields set before the failure keep their values, and isGroup and groupExists stay false.
        try {
            this.message = new JSONObject(this.intent.getStringExtra("msg"));
            this.messageView.setText(this.message.getString("msg"));
            this.isGroup = this.message.has("stocks");
            if (this.isGroup) {
                // Names are matched exactly against the keys of AppConfig.groups; a match
                // means confirm merges into that group instead of creating one.
                this.groupExists = AppConfig.groups.containsKey(this.message.optString("name"));
                if (this.groupExists) {
                    this.hintView.setText("此分组已存在，是否合并？");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the constructor's view lookup and parsing. A second call re-binds both listeners and
     * recomputes isGroup and groupExists from the same Intent.
     */
    private void initViews() {
        this.titleView = (TextView) findViewById(R.id.txt_receive_title);
        this.textView = (TextView) findViewById(R.id.txt_receive_text);
        this.messageView = (TextView) findViewById(R.id.txt_receive_msg);
        this.hintView = (TextView) findViewById(R.id.txt_receive_tishi);
        this.cancelButton = (Button) findViewById(R.id.btn_receive_cancel);
        this.confirmButton = (Button) findViewById(R.id.btn_receive_sure);
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.titleView.setText(this.intent.getStringExtra("title"));
        this.textView.setText(this.intent.getStringExtra("text"));
        try {
            this.message = new JSONObject(this.intent.getStringExtra("msg"));
            this.messageView.setText(this.message.getString("msg"));
            this.isGroup = this.message.has("stocks");
            if (this.isGroup) {
                this.groupExists = AppConfig.groups.containsKey(this.message.optString("name"));
                if (this.groupExists) {
                    this.hintView.setText("此分组已存在，是否合并？");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the existing group, overwriting its tag and time from the body, or obtains one from
     * AppConfig.findOrCreateGroup. It then adds each incoming stock whose market+code+name the
     * group does not already hold, and refreshes the panels.
     */
    private void mergeGroup(JSONObject json) {
        StockGroup group;
        String name = json.optString("name");
        if (this.groupExists) {
            group = AppConfig.groups.get(name);
            group.setTag(json.optString("tag"));
            // optLong gives 0 when "time" is missing.
            group.setTime(json.optLong("time"));
        } else {
            group = AppConfig.findOrCreateGroup(json.optString("name"), false);
        }
        ArrayList<Stock> stocks = group.getStocks();
        // stocks already in the group, keyed by market + code + name
        HashMap existing = new HashMap();
        // Builds the lookup key by concatenating market, code and name: market "sh", code "600000"
        // and name "Foo" give "sh600000Foo".
        for (int i = 0; i < stocks.size(); i++) {
            existing.put(new StringBuilder(String.valueOf(stocks.get(i).getMarket())).append(stocks.get(i).getCode()).append(stocks.get(i).getName()).toString(), stocks.get(i));
        }
        // Requires "stocks" to be a JSON array, because the loop reads its length directly.
        JSONArray stockArray = json.optJSONArray("stocks");
        for (int i = 0; i < stockArray.length(); i++) {
            JSONObject item = stockArray.optJSONObject(i);
            Stock stock = new Stock();
            stock.setCode(item.optString("code"));
            stock.setMarket(item.optString("market"));
            stock.setName(item.optString("name"));
            // When the item has no "key", market + code is used, so "sh" and "600000" give
            // "sh600000".
            stock.setKey(item.optString("key", new StringBuilder(String.valueOf(stock.getMarket())).append(stock.getCode()).toString()));
            // The map is filled only before the loop, so each entry is compared only with stocks
            // the group held beforehand. The same code under a different name counts as new.
            if (!existing.containsKey(new StringBuilder(String.valueOf(stock.getMarket())).append(stock.getCode()).append(stock.getName()).toString())) {
                // Adds through AppConfig by group name rather than appending to the local list.
                AppConfig.addStockToGroup(stock, group.getName());
            }
        }
        group.setStocks(stocks);
        // If the dialog belongs to a MainActivity, that instance is refreshed directly. Otherwise
        // the app-wide MainActivity is used if one is registered. With neither, only the data
        // changes.
        if (this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).homeFragment.watchlistPanel.loadGroups();
            // topPanel can be null, so it is told about the group only when present.
            if (((MainActivity) this.activity).hangQingFragment.topPanel != null) {
                ((MainActivity) this.activity).hangQingFragment.topPanel.addGroup(group.getName());
            }
        } else if (MyApplication.getInstance().getMainActivity() != null) {
            MainActivity mainActivity = MyApplication.getInstance().getMainActivity();
            mainActivity.homeFragment.watchlistPanel.loadGroups();
            if (mainActivity.hangQingFragment.topPanel != null) {
                mainActivity.hangQingFragment.topPanel.addGroup(group.getName());
            }
        }
    }

    /**
     * Builds one stock from the body and adds it to AppConfig.currentGroup, unless that group
     * already holds one with the same code and name. A toast reports either the duplicate or the
     * success, and the panels are then updated as for groups.
     */
    private void addStock(JSONObject json) {
        Stock stock = new Stock();
        stock.setCode(json.optString("code"));
        stock.setMarket(json.optString("market"));
        stock.setName(json.optString("name"));
        // Unlike group items, this key gets no market+code fallback when "key" is missing.
        stock.setKey(json.optString("key"));
        // Expects a group stored under currentGroup.
        ArrayList<Stock> stocks = AppConfig.groups.get(AppConfig.currentGroup).getStocks();
        for (int i = 0; i < stocks.size(); i++) {
            // Market is ignored here, so the same code and name under two markets counts as a
            // duplicate.
            if (stocks.get(i).getCode().equals(stock.getCode()) && stocks.get(i).getName().equals(stock.getName())) {
                Toast.makeText(this.activity, "已存在此股票,请勿重复添加", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        AppConfig.addStockToCurrentGroup(stock);
        // For a stock named "Foo" in group "A", the toast reads "Foo已成功添加到A组合里".
        Toast.makeText(this.activity, new StringBuilder(String.valueOf(stock.getName())).append("已成功添加到").append(AppConfig.currentGroup).append("组合里").toString(), Toast.LENGTH_SHORT).show();
        if (this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).homeFragment.watchlistPanel.postAddItem(stock);
            if (((MainActivity) this.activity).hangQingFragment.topPanel != null) {
                ((MainActivity) this.activity).hangQingFragment.topPanel.addStock(stock);
            }
        } else if (MyApplication.getInstance().getMainActivity() != null) {
            MainActivity mainActivity = MyApplication.getInstance().getMainActivity();
            mainActivity.homeFragment.watchlistPanel.postAddItem(stock);
            if (mainActivity.hangQingFragment.topPanel != null) {
                mainActivity.hangQingFragment.topPanel.addStock(stock);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Loop counter for the group import below.
        int next = 0;
        switch (view.getId()) {
            case R.id.btn_receive_cancel:
                dismiss();
                return;
            case R.id.btn_receive_sure:
                // Same steps as mergeGroup, run inline: reuse or create the group, skip stocks
                // already keyed by market+code+name, then refresh the panels.
                if (this.isGroup) {
                    JSONObject json = this.message;
                    String name = json.optString("name");
                    StockGroup group;
                    if (this.groupExists) {
                        group = AppConfig.groups.get(name);
                        group.setTag(json.optString("tag"));
                        group.setTime(json.optLong("time"));
                    } else {
                        group = AppConfig.findOrCreateGroup(json.optString("name"), false);
                    }
                    ArrayList<Stock> stocks = group.getStocks();
                    HashMap existing = new HashMap();
                    for (int j = 0; j < stocks.size(); j++) {
                        existing.put(new StringBuilder(String.valueOf(stocks.get(j).getMarket())).append(stocks.get(j).getCode()).append(stocks.get(j).getName()).toString(), stocks.get(j));
                    }
                    JSONArray stockArray = json.optJSONArray("stocks");
                    // Works as a for loop over stockArray, with next carrying the index between
                    // passes.
                    while (true) {
                        int i = next;
                        if (i >= stockArray.length()) {
                            break;
                        }
                        JSONObject item = stockArray.optJSONObject(i);
                        Stock stock = new Stock();
                        stock.setCode(item.optString("code"));
                        stock.setMarket(item.optString("market"));
                        stock.setName(item.optString("name"));
                        stock.setKey(item.optString("key", new StringBuilder(String.valueOf(stock.getMarket())).append(stock.getCode()).toString()));
                        // Compares only against the map built before the loop, not against entries
                        // added in earlier passes.
                        if (!existing.containsKey(new StringBuilder(String.valueOf(stock.getMarket())).append(stock.getCode()).append(stock.getName()).toString())) {
                            AppConfig.addStockToGroup(stock, group.getName());
                        }
                        next = i + 1;
                    }
                    group.setStocks(stocks);
                    // Same target choice as in mergeGroup: the hosting MainActivity first,
                    // otherwise the app-wide one if it exists.
                    if (this.activity instanceof MainActivity) {
                        ((MainActivity) this.activity).homeFragment.watchlistPanel.loadGroups();
                        if (((MainActivity) this.activity).hangQingFragment.topPanel != null) {
                            ((MainActivity) this.activity).hangQingFragment.topPanel.addGroup(group.getName());
                        }
                    } else if (MyApplication.getInstance().getMainActivity() != null) {
                        MainActivity mainActivity = MyApplication.getInstance().getMainActivity();
                        mainActivity.homeFragment.watchlistPanel.loadGroups();
                        if (mainActivity.hangQingFragment.topPanel != null) {
                            mainActivity.hangQingFragment.topPanel.addGroup(group.getName());
                        }
                    }
                } else {
                    addStock(this.message);
                }
                // Reached only when the branch above finishes without throwing.
                dismiss();
                return;
            // Clicks from any other view are ignored.
            default:
                return;
        }
    }
}
