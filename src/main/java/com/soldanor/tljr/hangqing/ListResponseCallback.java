/*
 * Parses a quote-list HTTP response and, when its code field is 1, posts a ListUpdateRunnable on
 * HangQing's main handler to apply it.
 */
package com.soldanor.tljr.hangqing;

import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.imageload.HttpCallback;

final class ListResponseCallback implements HttpCallback {
    final HangQing hangQing;

    ListResponseCallback(HangQing hangqing)
    {
        hangQing = hangqing;
    }

    @Override
    public final void onResponse(String response)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(response);
            if(jsonobject.getInt("code") == 1)
            {
                hangQing.mainHandler.post(new ListUpdateRunnable(this, jsonobject));
            }
        }
        catch(JSONException jsonexception)
        {
            // Malformed JSON or a missing code is only logged, and nothing is posted.
            jsonexception.printStackTrace();
        }
    }

}
