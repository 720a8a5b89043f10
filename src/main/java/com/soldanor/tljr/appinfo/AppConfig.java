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
    public static String deviceToken = "";
    public static boolean enabled = false;
    public static String keyStockMap = "MAP";
    public static String keyGroupMap = "GU";
    public static String userId = "DEFAULT";
    public static String keyFirstStart = "FirstStart";
    public static String keyUserId = "USERID";
    public static String keyCurrentGroup = "nowfenzukey";
    public static String keyTrafficTotal = "liuliangkey";
    public static String keyTrafficTime = "liuliangtimekey";
    public static String keyStockCodeTime = "tbgpdmtimekey";
    public static String keyStockInfoTime = "tbggxxtimekey";
    public static String keySystemTime = "tbxtsstimekey";
    public static String keyFlushRate = "flushrate";
    public static String keyNewsFontSize = "newsfontsize";

    public static int defaultNewsFontSize = 14;
    public static int newsFontSizes[] = {
            22, 18, 14, 12, 10
    };
    public static String newsFontSizeNames[] = {
            "超大", "大", "正常", "小", "细小"
    };
    public static int maxFlushRate = 60;
    public static int flushRateValues[] = {
            0, 5, 15, 30, 60
    };
    public static String flushRateLabels[] = {
            "不刷新", "5秒", "15秒", "30秒", "60秒"
    };
    public static String networkType = "";
    public static String appVersion = "2.0";
    public static String channelName = "";
    public static long trafficBase = 0L;
    public static SharedPreferences prefs;
    public static String currentGroup;
    public static String loginTag = "";
    public static String aboutUsUrl  = "http://203.0.113.20:8008/weiXin/aboutUs.html";

    public static Map<String, StockGroup> stockGroups = new HashMap<String, StockGroup>();
    public static ArrayList<String> groupNames = new ArrayList<String>();
    public static Map<String, ArrayList<Stock>> groupStocks = new HashMap<String, ArrayList<Stock>>();
    public static String[] groupTypeNames = {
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
    public static StockGroup createGroup(String groupName, boolean localFlag)
    {
        StockGroup group = new StockGroup(groupName);
        group.setTime(System.currentTimeMillis());
        stockGroups.put(groupName, group);
        groupNames.add(groupName);
        if (!localFlag) {
            StockOrderStore.addGroup(groupName);
        }
        return group;
    }
    public static int version;

    public static void init()
    {
        System.out.println("初始化Constent");
        prefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
        networkType = AppUtil.getNetworkType(MyApplication.getInstance());
        if(prefs.getBoolean(keyFirstStart , true))
        {
            System.err.println("清除---------");
            AppConfig.prefs.edit().clear().commit();
            prefs.edit().putBoolean(keyFirstStart , false).commit();
        }
        AppUtil.init();
    }
    // number of stored maps read back; the listener fires once all three are loaded
    public static int loadCount = 0;
    public static void loadData(Context context, DownloadListener listener)
    {
        userId = prefs.getString(keyUserId, "DEFAULT");
        currentGroup = prefs.getString(keyCurrentGroup, context.getResources().getString(R.string.wode));
        loadCount = 0;
        readPrefAsync(keyStockMap, new StockMapCallback(listener));
        readPrefAsync(keyGroupMap, new GroupMapCallback(listener));
        readPrefAsync(userId , new ActionsCallback(listener));
    }

    public static void addStock(Stock stock)
    {
        StockGroup group = AppConfig.stockGroups.get(currentGroup);
        group.getStocks().add(stock);
        StockOrderStore.addStock(currentGroup,stock);
    }

    public static void addStock(Stock stock, String groupName)
    {
        StockGroup group = AppConfig.stockGroups.get(groupName);
        group.getStocks().add(stock);
        StockOrderStore.addStock(groupName,stock);
    }

    public static void pushUserInfo(Updater updater)
    {
        System.err.println("发送device_token:"+AppConfig.deviceToken);
        HttpUtil.post("http://203.0.113.10:8080/service/PushServlet",
                "reqType=pushInfo&id=" + updater.getId() + "&userName=" + updater.getUserName()
                        + "&nickName=" + updater.getNickName() + "&token=" + AppConfig.deviceToken);
    }

    public static void setCurrentGroup(String groupKey)
    {
        currentGroup= groupKey;
    }

    public static void renameGroup(String groupName, String newName) {
        StockGroup group = stockGroups.get(groupName);
        group.setName(newName);
        stockGroups.remove(groupName);
        stockGroups.put(newName, group);
        for (int i =0 ;i < groupNames.size(); i ++) {
            if(groupNames.get(i).equals(groupName)) {
                groupNames.set(i, newName);
                break;
            }
        }
        StockOrderStore.renameGroup(groupName, newName);
    }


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

    public static HashMap<String,Stock> getAllStocks() {
        HashMap<String,Stock> results = new HashMap<String, Stock>();
        for (Map.Entry<String, ArrayList<Stock>> grp : groupStocks.entrySet()) {
            ArrayList<Stock> group = grp.getValue();
            for (int i = 0; i < group.size(); i ++) {
                Stock item = group.get(i);
                results.put(item.getKey() , item);
            }
        }
        return results;
    }

    public static void removeStock(Stock stock) {

        AppConfig.stockGroups.get(currentGroup).getStocks().remove(stock);
        StockOrderStore.removeStock(currentGroup, stock);
    }
    public static void removeGroup(String groupKey) {

        AppConfig.stockGroups.remove(groupKey);
        AppConfig.groupNames.remove(groupKey);
        StockOrderStore.removeGroup(groupKey);
    }
    public static void updateGroupDescription(String currentGroup, String des)
    {
        stockGroups.get(currentGroup).setDescription(des);
        StockOrderStore.updateGroupRemark(currentGroup, des);
    }
    private static String serialize(Object obj) throws IOException
    {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(obj);
        String result = new String(Base64.encode(bo.toByteArray() , Base64.DEFAULT));
        oo.close();
        return result;
    }

    public static void saveAll() throws IOException
    {
        SharedPreferences.Editor editor = prefs.edit();
        System.err.println(stockGroups);
        System.err.println(groupStocks);
        System.err.println(StockOrderStore.actions);
        editor.putString(keyStockMap, serialize(stockGroups));
        editor.putString(keyGroupMap, serialize(groupStocks));
        editor.putString(keyUserId, userId);
        editor.putString(userId, serialize(StockOrderStore.actions));
        editor.putString(keyCurrentGroup, currentGroup);
        editor.commit();
        saveTraffic();
    }

    private static void saveTraffic()
    {
        long settings_traffic =    prefs.getLong(keyTrafficTotal, trafficBase);
        prefs.edit().putLong(keyTrafficTotal, settings_traffic + trafficBase).commit();
        System.err.println("存入:"+settings_traffic);
        System.err.println("存入:"+(settings_traffic + trafficBase));
    }

    private static void readPrefAsync(String key, TextCallback callback)
    {
        new Thread(new PrefReadTask(key, callback)).start();
    }

}
