/*
 * Records every watchlist edit as a nested string list in the static actions list, in the order
 * the edits happen. Each sync sends the whole list together with the uid and token. The three sync
 * overloads differ only in the callback that reads the reply. handleWatchlistResponse is the
 * shared reply reader: it empties the pending list on status 1 and may replace AppConfig's groups
 * with the server's.
 */
package com.soldanor.tljr.appinfo;

import android.os.Handler;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;
import com.soldanor.tljr.model.Updater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 自选股的修改记录与同步。每次修改记为一条 [[类型, 分组(, 参数)], [market, code, name, key, remark]]
 * （第二段只有股票的修改才有），同步时按顺序发给用户服务器，服务器依次执行后回复整个自选股。
 */
public final class StockOrderStore {

    /**
     * All three sync overloads post to this address.
     */
    static final String SYNC_URL = "http://203.0.113.10:3000/api/user/syncstock?iou=1";

    /** Edits the server has not acknowledged yet; AppConfig saves them under the user id. */
    public static ArrayList<ArrayList<ArrayList<String>>> actions = new ArrayList<ArrayList<ArrayList<String>>>();
    /** The same list as actions: what the next sync sends. */
    public static ArrayList<ArrayList<ArrayList<String>>> pendingStocks = actions;

    /**
     * Only static members; the class is never instantiated.
     */
    private StockOrderStore() {
    }

    public static void addGroup(String group) {
        record(null, "addGroup", group);
    }

    public static void removeGroup(String group) {
        record(null, "removeGroup", group);
    }

    public static void renameGroup(String group, String newName) {
        // The command becomes ["renameGroup", old name, new name]; group-only edits have no stock
        // part.
        record(null, "renameGroup", group, newName);
    }

    public static void updateGroupRemark(String group, String remark) {
        record(null, "updateGroupRemark", group, remark);
    }

    public static void addStock(String group, Stock stock) {
        record(stock, "addStock", group);
    }

    public static void removeStock(String group, Stock stock) {
        record(stock, "removeStock", group);
    }

    /** Moves the stock to the top of its group. */
    public static void pin(String group, Stock stock) {
        record(stock, "pin", group);
    }

    /** Moves the stock to the end of its group. */
    public static void unpin(String group, Stock stock) {
        record(stock, "unpin", group);
    }

    /** Stores the stock's new name and remark. */
    public static void saveStock(String group, Stock stock) {
        record(stock, "saveStock", group);
    }

    /**
     * Example: addStock("A", s) stores [["addStock", "A"], [market, code, name, key, remark]] with
     * s's values at the moment of the call, so later changes to s are not in the edit.
     */
    private static void record(Stock stock, String... head) {
        ArrayList<ArrayList<String>> edit = new ArrayList<ArrayList<String>>();
        ArrayList<String> command = new ArrayList<String>();
        for (String part : head) {
            command.add(part);
        }
        edit.add(command);
        if (stock != null) {
            ArrayList<String> fields = new ArrayList<String>();
            fields.add(stock.getMarket());
            fields.add(stock.getCode());
            fields.add(stock.getName());
            fields.add(stock.getKey());
            fields.add(stock.getRemark());
            edit.add(fields);
        }
        // Appends to actions, and so also to pendingStocks, which is the same list object.
        actions.add(edit);
    }

    /** Sends the pending edits; success sets lastSyncTime and empties the list. */
    public static void sync(Updater updater) {
        HttpUtil.post(SYNC_URL, syncParams(updater), new WatchlistTimestampCallback());
    }

    /** As sync(updater), and tells callback "1" or "0". */
    public static void sync(Updater updater, HttpCallback callback) {
        HttpUtil.post(SYNC_URL, syncParams(updater), new WatchlistSyncCallback(callback));
    }

    /**
     * As sync(updater), then the server's watchlist replaces the local one on the screens; callback,
     * if any, is then told "1" or "0".
     */
    public static void sync(Updater updater, MainActivity activity, HttpCallback callback) {
        HttpUtil.post(SYNC_URL, syncParams(updater), new WatchlistRefreshCallback(activity, callback));
    }

    /** At login: the pending edits go to the user's server watchlist, which then replaces the local one. */
    public static void restoreOrders(Updater updater, MainActivity activity) {
        // With a null callback the reply is only applied, and no "1" or "0" is reported.
        sync(updater, activity, null);
    }

    /** The account screen's sync: as sync(updater, callback). */
    public static void fetchUserInfo(Updater updater, HttpCallback callback) {
        sync(updater, callback);
    }

    static String syncParams(Updater updater) {
        // The edit list is turned into JSON text and URL-encoded so that its brackets, quotes and
        // commas survive the form body.
        String edits = new JSONArray(actions).toString();
        try {
            edits = URLEncoder.encode(edits, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "uid=" + updater.getUid() + "&token=" + AppConfig.token + "&actions=" + edits;
    }

    /**
     * Reply {status, result:[{name, time, remark, stocks:[{market, code, name, key, remark, topState,
     * time}]}]}. Status 1: the edits were applied, so the pending list is emptied; a non-empty result
     * then replaces the local groups and message 11 refreshes the quote list. Returns whether the
     * reply was status 1 and read whole.
     */
    public static boolean handleWatchlistResponse(String json, Handler handler) {
        try {
            JSONObject reply = new JSONObject(json);
            if (reply.getInt("status") != 1) {
                // Any status other than 1 leaves the pending edits in place, so the next sync
                // sends them again.
                return false;
            }
            AppConfig.lastSyncTime = AppUtil.formatDateTime(System.currentTimeMillis());
            // The list is cleared before result is read, so a reply with status 1 but a malformed
            // result still drops the edits and then returns false.
            pendingStocks.clear();
            JSONArray result = reply.getJSONArray("result");
            // No watchlist on the server yet: the local one stays.
            if (result.length() == 0) {
                return true;
            }
            // groups and names are built in server order, and names keeps that order for
            // groupNames.
            HashMap<String, StockGroup> groups = new HashMap<String, StockGroup>();
            ArrayList<String> names = new ArrayList<String>();
            for (int i = 0; i < result.length(); i++) {
                JSONObject item = result.getJSONObject(i);
                StockGroup group = new StockGroup(item.getString("name"));
                group.setTime(item.optLong("time"));
                group.setDescription(item.optString("remark"));
                JSONArray stocks = item.getJSONArray("stocks");
                for (int j = 0; j < stocks.length(); j++) {
                    JSONObject s = stocks.getJSONObject(j);
                    Stock stock = new Stock();
                    stock.setMarket(s.getString("market"));
                    stock.setCode(s.getString("code"));
                    stock.setName(s.optString("name"));
                    // Without a key, the stock falls back to market plus code, e.g. "sz" and
                    // "000002" give "sz000002".
                    stock.setKey(s.optString("key", stock.getMarket() + stock.getCode()));
                    stock.setRemark(s.optString("remark"));
                    // A missing topState or time reads as 0.
                    stock.setTopState(s.optInt("topState"));
                    stock.setAddTime(s.optLong("time"));
                    group.getStocks().add(stock);
                }
                // Two result groups with the same name leave one map entry, the later one, while
                // names lists the name twice.
                groups.put(group.getName(), group);
                names.add(group.getName());
            }
            AppConfig.groups = groups;
            AppConfig.groupNames = names;
            // If the selected group is gone from the server's list, the first server group becomes
            // current; result is non-empty here, so names.get(0) exists.
            if (!groups.containsKey(AppConfig.currentGroup)) {
                AppConfig.setCurrentGroup(names.get(0));
            }
            // Message 11 is sent only after groups and groupNames have both been swapped in.
            handler.sendEmptyMessage(11);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
