/*
 * Rebuilds either the notices list or the news list from a JSON response, and is posted through
 * the activity's handler by ReportPostCallback. A type of exactly "Report" selects noticeContainer
 * and the "notices" array; any other type selects newsContainer and "news". Each array entry
 * becomes one item view built from its title and url plus the activity's stockName.
 */
package com.soldanor.tljr.hangqing.kline;

import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class NewsListUpdater
  implements Runnable
{
  final ReportPostCallback callback;
  private final String type;
  private final String response;

  NewsListUpdater(ReportPostCallback callback, String type, String response)
  {
    this.callback = callback;
    this.type = type;
    this.response = response;
  }
  
  public final void run()
  {
    String key;
    try
    {
      LinearLayout layout;
      if (this.type.equals("Report")) {
    		layout = this.callback.activity.noticeContainer;  
      }else
      {
    	  layout = this.callback.activity.newsContainer;
      }
      // Clearing happens before parsing, so a malformed response leaves the container empty.
      layout.removeAllViews();  // 清除视图
      JSONObject json = new JSONObject(this.response);
      if (this.type.equals("Report"))
      {
        key = "notices";
      }else
      {
        key = "news";
      }
      
      JSONArray array = json.getJSONArray(key);
      // Ends by return once every entry is added, so an empty array leaves the container empty; a
      // missing title or url throws and stops at that entry, and earlier items stay.
      for (int i = 0; ; i++)
      {
        if (i >= array.length()) {
          return;
        }
          JSONObject item = array.getJSONObject(i);
          String title = item.getString("title");
          String name = this.callback.activity.stockName;
          String url = item.getString("url");
          layout.addView(this.callback.activity.createItemView(title, name, url));
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
