package com.soldanor.tljr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;
import com.soldanor.tljr.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Confirmation dialog for a stock or a stock group sent as JSON in the intent's "msg" extra; a
 * "stocks" key marks the message as a group.
 */
public final class StockGroupDialog extends Dialog implements View.OnClickListener {
    Activity activity;
    Intent intent;
    TextView titleView;
    TextView textView;
    TextView messageView;
    TextView hintView;
    Button cancelButton;
    Button confirmButton;
    JSONObject message;
    boolean isGroup;
    boolean groupExists;

    public StockGroupDialog(Activity activity, Intent intent) {
        super(activity, 2131099662);
        this.activity = activity;
        this.intent = intent;
        setContentView(2130903053);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.titleView = (TextView) findViewById(2131427468);
        this.textView = (TextView) findViewById(2131427469);
        this.messageView = (TextView) findViewById(2131427470);
        this.hintView = (TextView) findViewById(2131427471);
        this.cancelButton = (Button) findViewById(2131427472);
        this.confirmButton = (Button) findViewById(2131427473);
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.titleView.setText(this.intent.getStringExtra("title"));
        this.textView.setText(this.intent.getStringExtra("text"));
        // A parse failure is only logged; isGroup and groupExists then keep their false defaults.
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
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Repeats the constructor's view lookup and message parsing, so message, isGroup and
     * groupExists are set again from the intent.
     */
    private void initViews() {
        this.titleView = (TextView) findViewById(2131427468);
        this.textView = (TextView) findViewById(2131427469);
        this.messageView = (TextView) findViewById(2131427470);
        this.hintView = (TextView) findViewById(2131427471);
        this.cancelButton = (Button) findViewById(2131427472);
        this.confirmButton = (Button) findViewById(2131427473);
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
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Brings an incoming group into the local group of the same name. An existing group takes the
     * incoming tag and time; otherwise a group is found or created by name. Only stocks not
     * already present are added.
     */
    private void mergeGroup(JSONObject jSONObject) {
        StockGroup b2;
        String optString = jSONObject.optString("name");
        if (this.groupExists) {
            b2 = AppConfig.groups.get(optString);
            b2.setTag(jSONObject.optString("tag"));
            b2.setTime(jSONObject.optLong("time"));
        } else {
            b2 = AppConfig.findOrCreateGroup(jSONObject.optString("name"), false);
        }
        ArrayList<Stock> a2 = b2.getStocks();
        // stocks already in the group, keyed by market + code + name
        HashMap hashMap = new HashMap();
        for (int i2 = 0; i2 < a2.size(); i2++) {
            hashMap.put(new StringBuilder(String.valueOf(a2.get(i2).getMarket())).append(a2.get(i2).getCode()).append(a2.get(i2).getName()).toString(), a2.get(i2));
        }
        JSONArray optJSONArray = jSONObject.optJSONArray("stocks");
        for (int i3 = 0; i3 < optJSONArray.length(); i3++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i3);
            Stock stock = new Stock();
            stock.setCode(optJSONObject.optString("code"));
            stock.setMarket(optJSONObject.optString("market"));
            stock.setName(optJSONObject.optString("name"));
            // Without a "key", market followed by code is used, e.g. market "sh" and code "600000"
            // give "sh600000".
            stock.setKey(optJSONObject.optString("key", new StringBuilder(String.valueOf(stock.getMarket())).append(stock.getCode()).toString()));
            // Presence is judged on market + code + name, so the same code under a different name
            // is added. The map holds only stocks present before this loop, so a stock repeated
            // within the incoming array reaches addStockToGroup each time.
            if (!hashMap.containsKey(new StringBuilder(String.valueOf(stock.getMarket())).append(stock.getCode()).append(stock.getName()).toString())) {
                AppConfig.addStockToGroup(stock, b2.getName());
            }
        }
        b2.setStocks(a2);
        // Views are refreshed on this activity if it is a MainActivity, otherwise on the
        // application's main activity if one exists; with neither, only AppConfig changes.
        if (this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).homeFragment.watchlistPanel.loadGroups();
            if (((MainActivity) this.activity).hangQingFragment.topPanel != null) {
                ((MainActivity) this.activity).hangQingFragment.topPanel.addGroup(b2.getName());
            }
        } else if (MyApplication.getInstance().getMainActivity() != null) {
            MainActivity mainActivity = MyApplication.getInstance().getMainActivity();
            mainActivity.homeFragment.watchlistPanel.loadGroups();
            if (mainActivity.hangQingFragment.topPanel != null) {
                mainActivity.hangQingFragment.topPanel.addGroup(b2.getName());
            }
        }
    }

    /**
     * Adds one stock to the current group unless one with the same code and name is already there;
     * unlike the group merge, market is not compared.
     */
    private void addStock(JSONObject jSONObject) {
        Stock stock = new Stock();
        stock.setCode(jSONObject.optString("code"));
        stock.setMarket(jSONObject.optString("market"));
        stock.setName(jSONObject.optString("name"));
        stock.setKey(jSONObject.optString("key"));
        // Expects a group stored under currentGroup.
        ArrayList<Stock> a2 = AppConfig.groups.get(AppConfig.currentGroup).getStocks();
        for (int i2 = 0; i2 < a2.size(); i2++) {
            if (a2.get(i2).getCode().equals(stock.getCode()) && a2.get(i2).getName().equals(stock.getName())) {
                Toast.makeText(this.activity, "已存在此股票,请勿重复添加", 0).show();
                return;
            }
        }
        AppConfig.addStockToCurrentGroup(stock);
        Toast.makeText(this.activity, new StringBuilder(String.valueOf(stock.getName())).append("已成功添加到").append(AppConfig.currentGroup).append("组合里").toString(), 0).show();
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
        int i2 = 0;
        switch (view.getId()) {
            // Cancel stores nothing.
            case 2131427472:
                dismiss();
                return;
            case 2131427473:
                // For a group message this performs the same merge as mergeGroup; otherwise the
                // single stock is added. The dialog is dismissed after either path.
                if (this.isGroup) {
                    JSONObject jSONObject = this.message;
                    String optString = jSONObject.optString("name");
                    StockGroup b2;
                    if (this.groupExists) {
                        b2 = AppConfig.groups.get(optString);
                        b2.setTag(jSONObject.optString("tag"));
                        b2.setTime(jSONObject.optLong("time"));
                    } else {
                        b2 = AppConfig.findOrCreateGroup(jSONObject.optString("name"), false);
                    }
                    ArrayList<Stock> a2 = b2.getStocks();
                    HashMap hashMap = new HashMap();
                    for (int i3 = 0; i3 < a2.size(); i3++) {
                        hashMap.put(new StringBuilder(String.valueOf(a2.get(i3).getMarket())).append(a2.get(i3).getCode()).append(a2.get(i3).getName()).toString(), a2.get(i3));
                    }
                    JSONArray optJSONArray = jSONObject.optJSONArray("stocks");
                    while (true) {
                        int i4 = i2;
                        if (i4 >= optJSONArray.length()) {
                            break;
                        }
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i4);
                        Stock stock = new Stock();
                        stock.setCode(optJSONObject.optString("code"));
                        stock.setMarket(optJSONObject.optString("market"));
                        stock.setName(optJSONObject.optString("name"));
                        stock.setKey(optJSONObject.optString("key", new StringBuilder(String.valueOf(stock.getMarket())).append(stock.getCode()).toString()));
                        if (!hashMap.containsKey(new StringBuilder(String.valueOf(stock.getMarket())).append(stock.getCode()).append(stock.getName()).toString())) {
                            AppConfig.addStockToGroup(stock, b2.getName());
                        }
                        i2 = i4 + 1;
                    }
                    b2.setStocks(a2);
                    if (this.activity instanceof MainActivity) {
                        ((MainActivity) this.activity).homeFragment.watchlistPanel.loadGroups();
                        if (((MainActivity) this.activity).hangQingFragment.topPanel != null) {
                            ((MainActivity) this.activity).hangQingFragment.topPanel.addGroup(b2.getName());
                        }
                    } else if (MyApplication.getInstance().getMainActivity() != null) {
                        MainActivity mainActivity = MyApplication.getInstance().getMainActivity();
                        mainActivity.homeFragment.watchlistPanel.loadGroups();
                        if (mainActivity.hangQingFragment.topPanel != null) {
                            mainActivity.hangQingFragment.topPanel.addGroup(b2.getName());
                        }
                    }
                } else {
                    addStock(this.message);
                }
                dismiss();
                return;
            default:
                return;
        }
    }
}
