/*
 * HTTP callback for one stock's quote request. It hides the progress dialog, parses the JSON reply
 * and, when the code field is 1, copies the price and change figures into the Stock. The stock is
 * then added to the current group, to the home watchlist and, if built, to the quotes panel top
 * list.
 */
package com.soldanor.tljr.main;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.model.Stock;

final class QuoteResponseListener implements HttpCallback {
    final MainActivity activity;
    private final Stock quote;

    QuoteResponseListener(MainActivity activity, Stock stock) {
        this.activity = activity;
        quote = stock;
    }

    @Override
    public final void onResponse(String data) {
        System.err.println("数据:" + data);
        // Message 2 closes the progress dialog before parsing, so it closes even when the reply is
        // bad.
        activity.handler.sendEmptyMessage(2);
        try {
            JSONObject json = new JSONObject(data);
            if (json.getInt("code") == 1) {
                JSONArray result = json
                        .getJSONArray("result");
                quote.setUpdateTime(System.currentTimeMillis());

                // Result indexes: 0 is price, 8 is change, 9 is change rate.
                quote.setPrice((float) result.getDouble(0));
                quote.setChange((float) result.getDouble(8));
                quote.setChangeRate((float) result.getDouble(9));

                // Only positive values get "+", e.g. 1.5 gives
                // "+1.5%" and -2.0 gives "-2.0%".
                quote.setChangeRateText((quote.getChangeRate() > 0 ? "+" : "")
                        + quote.getChangeRate() + "%");
                // The change text gets the same rate string, such as "+1.5%", and not the absolute
                // change.
                quote.setChangeText(quote.getChangeRateText());
            }
            // This also runs when code is not 1, adding the stock without fresh figures; a
            // JSONException skips all three adds and shows a failure message instead.
            AppConfig.addStockToCurrentGroup(quote);
            activity.homeFragment.watchlistPanel.postAddItem(quote);
            if (activity.hangQingFragment.topPanel != null) {
                activity.hangQingFragment.topPanel.addStock(quote);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.showMessage("获取数据失败");
        }
    }
}
