/*
 * Turns one HTTP reply into the owning controller's points and redraws it, after closing the
 * loading dialog. A code other than 1, or the empty reply of a failed request, fails or is skipped
 * before points.clear, so the previous points and chart stay as they were.
 */
package com.soldanor.tljr.hangqing.kline;

import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分时、五日数据：每点 [时间毫秒, 价格, 成交量]，解析后画图
 */
final class LinePointsCallback implements HttpCallback {
    final LineChartController owner;

    LinePointsCallback(LineChartController owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(String res) {
        // 先关闭加载框，请求失败时也能关闭
        owner.handler.sendEmptyMessage(2);
        try {
            JSONObject content = new JSONObject(res);
            if (content.getInt("code") == 1) {
                JSONArray jsonEntries = content.getJSONArray("result");
                // Cleared only after code 1 is confirmed. A bad element further on throws,
                // skipping drawChart and leaving points partly rebuilt and the chart unchanged.
                owner.points.clear();
                for (int i = 0; i < jsonEntries.length(); i++) {
                    JSONArray jsonArray = jsonEntries.getJSONArray(i);
                    KlineItem point = new KlineItem();
                    point.setTime(jsonArray.getLong(0));
                    // The owner's formatLabel decides the label, so a subclass's format is stored
                    // in each point here.
                    point.setDate(owner.formatLabel(point.getTime()));
                    point.setClose((float) jsonArray.getDouble(1));
                    point.setVolume(jsonArray.getLong(2));
                    owner.points.add(point);
                }
                owner.drawChart();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
