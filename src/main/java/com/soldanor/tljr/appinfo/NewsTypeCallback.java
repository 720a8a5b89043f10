/*
 * Parses the news-category reply as a JSON array, saves the raw array under "newTypeSort", fills
 * HuanQiuShiShi.CATEGORIES in server order and selects the first entry. The listener is called
 * after success and after a JSON error alike, so startup goes on when the reply cannot be parsed.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.imageload.DownloadListener;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.news.HuanQiuShiShi;

import org.json.JSONArray;
import org.json.JSONException;

final class NewsTypeCallback implements HttpCallback {

    final InitData initData;
    private final DownloadListener listener;
    NewsTypeCallback(InitData initData, DownloadListener dl)
    {
        this.initData = initData;
        listener = dl;
    }

    @Override
    public final void onResponse(String result)
    {
        System.err.println("返回类型:"+result);
        try
        {
            JSONArray array = new JSONArray(result);
            // The array is replaced before the loop, sized so that each index matches the server's
            // order.
            HuanQiuShiShi.CATEGORIES = new String[array.length()];
            AppConfig.preferences.edit().putString("newTypeSort", array.toString()).commit();
            for(int i = 0 ; i < array.length() ; i++)
                HuanQiuShiShi.CATEGORIES[i] = array.getString(i);

            HuanQiuShiShi.currentCategory = HuanQiuShiShi.CATEGORIES[0];
            listener.onComplete();
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            listener.onComplete();
        }
    }

}
