/*
 * Global static state and persistence: preference keys, option tables, stock group maps, and login
 * and traffic values. initDefaults must run first, because it sets preferences and every other
 * method reads it. loadData reads three serialized values on background threads and hands them to
 * callbacks. The mutating methods update the in-memory maps and repeat each change in
 * StockOrderStore. save writes everything back as Base64 Java serialization and then adds the
 * traffic count.
 */
package com.soldanor.tljr.appinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.model.StockGroup;
import com.soldanor.tljr.model.Updater;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.DownloadListener;
import com.soldanor.tljr.imageload.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppConfig
{
    public static String emptyText = "";
    public static String registrationId = "";
    public static boolean enabled = false;
    /**
     * Key for the serialized groups map. The actions list has no fixed key: it is stored under the
     * current userId value itself.
     */
    public static String keyGroups = "MAP";
    public static String keyStockGroups = "GU";
    public static String userId = "DEFAULT";
    public static String keyFirstStart = "FirstStart";
    public static String keyUserId = "USERID";
    public static String keyCurrentGroup = "nowfenzukey";
    public static String keyTrafficTotal = "liuliangkey";
    public static String keyTrafficTime = "liuliangtimekey";
    public static String stockSyncTimeKey = "tbgpdmtimekey";
    public static String keyStockInfoTime = "tbggxxtimekey";
    public static String systemSyncTimeKey = "tbxtsstimekey";
    public static String refreshKey = "flushrate";
    public static String fontKey = "newsfontsize";

    public static int defaultNewsFontSize = 14;
    /**
     * Indexed by the stored fontKey position, which defaults to 2 and gives 14, equal to
     * defaultNewsFontSize. fontNames holds the label for the same index.
     */
    public static int newsFontSizes[] = {
            22, 18, 14, 12, 10
    };
    public static String fontNames[] = {
            "超大", "大", "正常", "小", "细小"
    };
    public static int maxFlushRate = 60;
    /**
     * Parallel to refreshLabels by index. For example, position 1 is 5 seconds, and
     * refreshLabels[1] is the label for it.
     */
    public static int refreshIntervals[] = {
            0, 5, 15, 30, 60
    };
    public static String refreshLabels[] = {
            "不刷新", "5秒", "15秒", "30秒", "60秒"
    };
    // current refresh interval in seconds (0 = off), refreshIntervals[preferences refreshKey]
    public static int refreshInterval;
    public static String updateIntervalKey = "updaterate";
    /**
     * This is the same array object as refreshIntervals, not a copy, so writing to one changes the
     * other.
     */
    public static int updateIntervals[] = refreshIntervals;
    public static int updateInterval;
    // current news font size, newsFontSizes[preferences fontKey]
    public static int textSize = defaultNewsFontSize;
    public static String networkType = "";
    public static String versionName = "2.0";
    public static String packageName = "";
    public static String channelName = "";
    /**
     * Traffic counted since the last reset. saveTraffic adds it to the stored total, and
     * ClearTrafficListener zeroes it.
     */
    public static long trafficBase = 0L;
    public static SharedPreferences preferences;
    public static String currentGroup;
    public static String loginTag = "";
    // login token from the user server
    public static String token;
    // true after a QQ, Weibo or WeChat login, false after a password login or a registration
    public static boolean loginFlag = false;
    public static String lastSyncTime = "";
    public static String aboutUsUrl  = "http://203.0.113.20:8008/weiXin/aboutUs.html";

    /**
     * groups maps a name to its StockGroup, and groupNames keeps the names in creation order.
     * createGroup, renameGroup and deleteGroup keep both in step.
     */
    public static Map<String, StockGroup> groups = new HashMap<String, StockGroup>();
    public static ArrayList<String> groupNames = new ArrayList<String>();
    public static Map<String, ArrayList<Stock>> stockGroups = new HashMap<String, ArrayList<Stock>>();
    public static String[] groupKeys = {
            "国内指数", "其他指数", "股指期货"
    };
    // default index stocks put into the first group
    public static String[] indexNames = {
            "上证指数", "创业板指", "中小板指"
    };
    public static String[] indexCodes = {
            "000001", "399006", "399005"
    };
    public static String[] indexMarkets = {
            "sh", "sz", "sz"
    };
    /**
     * Always builds a new group. If the name already exists, the map entry is replaced and the
     * name is appended to groupNames a second time. findOrCreateGroup avoids this. A true
     * localFlag skips recording the group in StockOrderStore.
     */
    public static StockGroup createGroup(String groupName, boolean localFlag)
    {
        StockGroup group = new StockGroup(groupName);
        group.setTime(System.currentTimeMillis());
        groups.put(groupName, group);
        groupNames.add(groupName);
        if (!localFlag) {
            StockOrderStore.addGroup(groupName);
        }
        return group;
    }

    /**
     * Returns the group already stored under the name, or creates one with the same localFlag rule
     * when it is absent.
     */
    public static StockGroup findOrCreateGroup(String groupName, boolean localFlag)
    {
        StockGroup group = groups.get(groupName);
        return group != null ? group : createGroup(groupName, localFlag);
    }
    public static int version;

    /**
     * On the first start (flag missing, default true) it clears all preferences and then stores
     * the flag as false. The wipe therefore happens once, until preferences are cleared again. The
     * stored font index defaults to 2, which gives size 14.
     */
    public static void initDefaults()
    {
        System.out.println("初始化Constent");
        preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
        networkType = AppUtil.getNetworkType(MyApplication.getInstance());
        if(preferences.getBoolean(keyFirstStart , true))
        {
            System.err.println("清除---------");
            AppConfig.preferences.edit().clear().commit();
            preferences.edit().putBoolean(keyFirstStart , false).commit();
        }
        textSize = newsFontSizes[preferences.getInt(fontKey, 2)];
        AppUtil.init();
    }
    // number of stored maps read back; the listener fires once all three are loaded
    public static int loadCount = 0;
    /**
     * Resets loadCount before starting the three reads. Each callback increments it, and whichever
     * finishes third calls the listener, so the order in which the reads finish does not matter.
     * The third read uses the userId value as its key, matching save.
     */
    public static void loadData(Context context, DownloadListener listener)
    {
        userId = preferences.getString(keyUserId, "DEFAULT");
        currentGroup = preferences.getString(keyCurrentGroup, context.getResources().getString(R.string.wode));
        loadCount = 0;
        readPrefAsync(keyGroups, new GroupsCallback(listener));
        readPrefAsync(keyStockGroups, new StockGroupsCallback(listener));
        readPrefAsync(userId , new ActionsCallback(listener));
    }

    /**
     * currentGroup must name an existing group. Otherwise get returns null and the add throws
     * NullPointerException.
     */
    public static void addStockToCurrentGroup(Stock stock)
    {
        StockGroup group = AppConfig.groups.get(currentGroup);
        group.getStocks().add(stock);
        StockOrderStore.addStock(currentGroup,stock);
    }

    public static void addStockToGroup(Stock stock, String groupName)
    {
        StockGroup group = AppConfig.groups.get(groupName);
        group.getStocks().add(stock);
        StockOrderStore.addStock(groupName,stock);
    }

    /**
     * Posts the updater's id, its URL-encoded user and nick names, and registrationId as the
     * device token to the push service.
     */
    public static void saveUpdater(Updater updater)
    {
        System.err.println("发送device_token:"+AppConfig.registrationId);
        HttpUtil.post("http://203.0.113.10:8080/service/PushServlet",
                "reqType=pushInfo&id=" + updater.getId() + "&userName=" + HttpUtil.encode(updater.getUserName())
                        + "&nickName=" + HttpUtil.encode(updater.getNickName()) + "&token=" + AppConfig.registrationId);
    }

    public static void setCurrentGroup(String groupKey)
    {
        currentGroup= groupKey;
    }

    /**
     * Moves the group to the new key in groups and replaces the first matching entry in groupNames
     * in place, so the display order stays. The rename is then repeated in StockOrderStore.
     * groupName must exist.
     */
    public static void renameGroup(String groupName, String newName) {
        StockGroup group = groups.get(groupName);
        group.setName(newName);
        groups.remove(groupName);
        groups.put(newName, group);
        for (int i =0 ;i < groupNames.size(); i ++) {
            if(groupNames.get(i).equals(groupName)) {
                groupNames.set(i, newName);
                break;
            }
        }
        StockOrderStore.renameGroup(groupName, newName);
    }


    /**
     * In-place bubble sort by ascending getTime, so the oldest group comes first. Only strictly
     * greater neighbours swap, so equal times keep their order. Example: times [3,1,2] become
     * [1,3,2], then [1,2,3] in the first pass, and the second pass changes nothing.
     */
    public static void sortGroups(ArrayList<StockGroup> array) {

        for (int i = array.size() -1; i >= 0 ; i--) {
            for (int j = 0; j < i ; j ++) {
                if(array.get(j).getTime() > array.get(j+1).getTime()) {
                    StockGroup item = array.get(j);
                    array.set(j, array.get(j+1));
                    array.set(j+1, item);
                }
            }
        }
    }

    /**
     * Flattens every list in stockGroups into one map keyed by Stock.getKey. When a key occurs in
     * several lists, the stock met last in HashMap iteration order wins.
     */
    public static HashMap<String,Stock> getStockMap() {
        HashMap<String,Stock> results = new HashMap<String, Stock>();
        for (Map.Entry<String, ArrayList<Stock>> grp : stockGroups.entrySet()) {
            ArrayList<Stock> group = grp.getValue();
            for (int i = 0; i < group.size(); i ++) {
                Stock item = group.get(i);
                results.put(item.getKey() , item);
            }
        }
        return results;
    }

    /**
     * Acts only on the current group, both in memory and in StockOrderStore.
     */
    public static void removeStock(Stock stock) {

        AppConfig.groups.get(currentGroup).getStocks().remove(stock);
        StockOrderStore.removeStock(currentGroup, stock);
    }
    /**
     * groupNames.remove with a String argument removes the first element equal to it, not an
     * index.
     */
    public static void deleteGroup(String groupKey) {

        AppConfig.groups.remove(groupKey);
        AppConfig.groupNames.remove(groupKey);
        StockOrderStore.removeGroup(groupKey);
    }
    public static void updateGroupDescription(String groupName, String des)
    {
        groups.get(groupName).setDescription(des);
        StockOrderStore.updateGroupRemark(groupName, des);
    }
    /**
     * Java-serializes obj and Base64-encodes it so it fits in a String preference; PrefReadTask
     * reverses this. A non-Serializable object makes writeObject throw an IOException.
     */
    private static String serialize(Object obj) throws IOException
    {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(obj);
        String result = new String(Base64.encode(bo.toByteArray() , Base64.DEFAULT));
        oo.close();
        return result;
    }

    /**
     * Writes the groups, the stock groups, the userId, the actions and the current group in one
     * commit. Actions go under the current userId so that loadData reads them back for the same
     * user. The traffic total is updated afterwards.
     */
    public static void save() throws IOException
    {
        SharedPreferences.Editor editor = preferences.edit();
        System.err.println(groups);
        System.err.println(stockGroups);
        System.err.println(StockOrderStore.actions);
        editor.putString(keyGroups, serialize(groups));
        editor.putString(keyStockGroups, serialize(stockGroups));
        editor.putString(keyUserId, userId);
        editor.putString(userId, serialize(StockOrderStore.actions));
        editor.putString(keyCurrentGroup, currentGroup);
        editor.commit();
        saveTraffic();
    }

    /**
     * Adds trafficBase to the stored total. Example: stored 500 and trafficBase 200 give 700. This
     * method leaves trafficBase unchanged.
     */
    private static void saveTraffic()
    {
        long savedTraffic =    preferences.getLong(keyTrafficTotal, 0L);
        preferences.edit().putLong(keyTrafficTotal, savedTraffic + trafficBase).commit();
        System.err.println("存入:"+savedTraffic);
        System.err.println("存入:"+(savedTraffic + trafficBase));
    }

    /**
     * Each read gets its own new thread, so callbacks run off the main thread. PrefReadTask runs
     * them one at a time by locking AppConfig.class.
     */
    private static void readPrefAsync(String key, TextCallback callback)
    {
        new Thread(new PrefReadTask(key, callback)).start();
    }

}
