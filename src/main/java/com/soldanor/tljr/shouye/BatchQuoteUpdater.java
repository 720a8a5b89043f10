/*
 * Applies a batch quote reply to the watchlist rows on the main handler's thread. Each result
 * entry is matched to a row by market plus code through the panel's viewByKey map, which
 * refreshQuotes filled when it built the request. Entries with no row are skipped.
 */
package com.soldanor.tljr.shouye;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BatchQuoteUpdater implements Runnable {


    @Override
    public final void run() {
        try {
            JSONArray results = this.json.getJSONArray("result");
            for (int i = 0; i < results.length(); i++) {
                JSONObject item = results.getJSONObject(i);
                // The two strings are joined with no separator, the same way refreshQuotes stores
                // its keys.
                if (parent.panel.viewByKey.containsKey(item.getString("market") + item.getString("code"))) {
                    View view = parent.panel.viewByKey.get(item.getString("market") + item.getString("code"));
                    JSONArray data = item.getJSONArray("data");
                    ((TextView) view.findViewById(R.id.stock_value)).setText((float) data.getDouble(0) + "");
                    // data[0] is shown as the price, data[8] as the change and data[9] as the
                    // rate. A change above 0 selects red and a '+' sign; zero or a negative change
                    // selects green.
                    float change = (float) data.getDouble(8);
                    ((TextView) view.findViewById(R.id.stock_value)).setTextColor((change > 0) ? AppUtil.redColor : AppUtil.greenColor);
                    ((TextView) view.findViewById(R.id.stock_change)).setText(change + "");
                    ((TextView) view.findViewById(R.id.stock_change_rate)).setText(
                            (change > 0 ? "+" : "") + (float) data.getDouble(
                                    9)
                                    + "%");
                    ((RelativeLayout) view.findViewById(R.id.rltChange)).setBackgroundResource(
                            (change > 0) ? R.drawable.bg_change_red : R.drawable.bg_change_green);
                }

            }

        } catch (JSONException e) {
            // A JSONException ends the loop, so rows after the bad entry keep their old values.
            e.printStackTrace();
        }
    }

    final BatchQuoteCallback parent;
    private final JSONObject json;

    BatchQuoteUpdater(BatchQuoteCallback parent, JSONObject json) {
        this.parent = parent;
        this.json = json;
    }
}
