/*
 * Parses a quote HTTP response and posts a QuoteViewUpdater carrying the "result" array to the
 * activity's handler, but only when the "code" field equals 1. Any other code does nothing. A body
 * that is not JSON, or that lacks these fields, throws JSONException, which is printed and
 * swallowed.
 */
package com.soldanor.tljr.hangqing.kline;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.imageload.HttpCallback;

final class QuoteResponseCallback
  implements HttpCallback
{
  final OneGuActivity activity;

  QuoteResponseCallback(OneGuActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onResponse(String result)
  {
    try
    {
      JSONObject resultObject = new JSONObject(result);
      if (resultObject.getInt("code") == 1)
      {
        JSONArray quotes = resultObject.getJSONArray("result");
        this.activity.handler.post(new QuoteViewUpdater(this, quotes));
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
