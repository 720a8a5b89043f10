/*
 * Parses the daily-bar reply, fills the shared cache only if it is still empty, and hands this
 * reply's days to the owner's regroup and drawChart. Handler message 2 always goes out first,
 * pairing with message 1, which loadData sends before the request.
 */
package com.soldanor.tljr.hangqing.kline;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 日线数据：每行 [时间毫秒, 开, 高, 低, 收, 成交量]。存入 OneGuActivity.sharedItems 缓存后画图。
 */
final class DailyBarsCallback implements HttpCallback {
    final DailyKChartController owner;

    DailyBarsCallback(DailyKChartController owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(String res) {
        // 先关闭加载框，请求失败时也能关闭
        owner.handler.sendEmptyMessage(2);
        try {
            JSONObject content = new JSONObject(res);
            // A code other than 1 draws nothing and reports nothing; the loading message has
            // already been sent.
            if (content.getInt("code") == 1) {
                JSONArray jsonEntries = content.getJSONArray("result");
                ArrayList<KlineItem> days = new ArrayList<>();
                for (int i = 0; i < jsonEntries.length(); i++) {
                    JSONArray jsonArray = jsonEntries.getJSONArray(i);
                    KlineItem dataItem = new KlineItem();
                    dataItem.setTime(jsonArray.getLong(0));
                    dataItem.setDate(AppUtil.formatDate(dataItem.getTime()));
                    dataItem.setOpen((float) jsonArray.getDouble(1));
                    dataItem.setHigh((float) jsonArray.getDouble(2));
                    dataItem.setLow((float) jsonArray.getDouble(3));
                    dataItem.setClose((float) jsonArray.getDouble(4));
                    // Volume is read as a long, while the prices are read as doubles and narrowed
                    // to float.
                    dataItem.setVolume(jsonArray.getLong(5));
                    days.add(dataItem);
                }
                // 另一个图已经填好缓存时不再重复加入
                if (OneGuActivity.sharedItems.size() == 0) {
                    OneGuActivity.sharedItems.addAll(days);
                }
                owner.candles.clear();
                // The chart is drawn from this reply's days, not from the cache, even when the
                // cache already held another set.
                owner.candles.addAll(owner.regroup(days));
                owner.drawChart();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
