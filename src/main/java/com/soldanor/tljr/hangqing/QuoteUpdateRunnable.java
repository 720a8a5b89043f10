/*
 * Writes one watchlist quote response into the row views that WatchlistPanel.refreshQuotes stored
 * in stockViews, matching each result by market plus code. For each matched row it sets the price
 * text and a signed percent text, both red for a positive change and green otherwise. Results
 * without a recorded row are skipped.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;

final class QuoteUpdateRunnable implements Runnable {
    final QuoteResponseCallback parent;
    private final JSONObject json;

    QuoteUpdateRunnable(QuoteResponseCallback quoteresponsecallback, JSONObject jsonobject)
    {
        parent = quoteresponsecallback;
        json = jsonobject;
    }

    @Override
    public final void run()
    {
        try
        {
            JSONArray jsonarray = json.getJSONArray("result");
            int i = 0;
            // The do-while with its break at the top works as a plain loop over the results, and
            // an empty array ends it at once.
            do
            {
                if(i >= jsonarray.length())
                    break;
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                if(parent.panel.stockViews.containsKey((new StringBuilder()).append(jsonobject.getString("market")).append(jsonobject.getString("code")).toString()))
                {
                    View view = parent.panel.stockViews.get((new StringBuilder()).append(jsonobject.getString("market")).append(jsonobject.getString("code")).toString());
                    // data[0] is the price, data[8] the change, data[9] the change in percent
                    JSONArray data = jsonobject.getJSONArray("data");
                    ((TextView)view.findViewById(R.id.hq_now)).setText(String.valueOf((float)data.getDouble(0)));
                    float change = (float)data.getDouble(8);
                    ((TextView)view.findViewById(R.id.hq_now)).setTextColor(change > 0.0F ? AppUtil.redColor : AppUtil.greenColor);
                    // Only a positive change gets a plus, while a negative percent value already
                    // carries its own minus. Example: change 0.12 with percent 1.5 gives "+1.5%"
                    // in red; change 0 with percent 0 gives "0.0%" in green.
                    String sign;
                    if(change > 0.0F)
                        sign = "+";
                    else
                        sign = "";
                    ((TextView)view.findViewById(R.id.hq_qchange)).setText((new StringBuilder()).append(sign).append((float)data.getDouble(9)).append("%").toString());
                    ((TextView)view.findViewById(R.id.hq_qchange)).setTextColor(change > 0.0F ? AppUtil.redColor : AppUtil.greenColor);
                }
                i++;
            } while(true);
        }
        catch(JSONException jsonexception)
        {
            // An exception stops the loop, so rows after a malformed result keep their old text.
            jsonexception.printStackTrace();
        }
    }
}
