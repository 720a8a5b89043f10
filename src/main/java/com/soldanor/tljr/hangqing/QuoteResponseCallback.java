/*
 * Parses the watchlist quote response and, when its code field is 1, posts a QuoteUpdateRunnable
 * on the activity's handler so the rows are updated there.
 */
package com.soldanor.tljr.hangqing;

import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.imageload.HttpCallback;

final class QuoteResponseCallback implements HttpCallback {
    final WatchlistPanel panel;

    QuoteResponseCallback(WatchlistPanel watchlistpanel)
    {
        panel = watchlistpanel;
    }

    @Override
    public final void onResponse(String response)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(response);
            if(jsonobject.getInt("code") == 1)
            {
                panel.activity.handler.post(new QuoteUpdateRunnable(this, jsonobject));
            }
        }
        catch(JSONException jsonexception)
        {
            // Bad JSON or a missing code is only logged.
            jsonexception.printStackTrace();
        }
    }

}
