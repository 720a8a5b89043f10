/*
 * Applies one quote-list response on the handler thread that ListResponseCallback posts to. Each
 * result is looked up by market plus code, and its change values are stored. When HangQing also
 * has a row for that stock, the price is updated and the row is rebound.
 */
package com.soldanor.tljr.hangqing;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.shouye.StockItemView;

final class ListUpdateRunnable implements Runnable {
    final ListResponseCallback parent;
    private final JSONObject json;

    ListUpdateRunnable(ListResponseCallback listresponsecallback, JSONObject jsonobject)
    {
        parent = listresponsecallback;
        json = jsonobject;
    }

    @Override
    public final void run()
    {
        try
        {
            JSONArray jsonarray = json.getJSONArray("result");
            HashMap<String, Stock> map = AppConfig.getStockMap();
            for(int i = 0; i < jsonarray.length(); i++)
            {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                // A result is matched to a stock in AppConfig.getStockMap() by market+code; one the
                // groups no longer hold is skipped. The change fields are set even for stocks with no visible row.
                Stock stock = map.get((new StringBuilder()).append(jsonobject.getString("market")).append(jsonobject.getString("code")).toString());
                if(stock == null)
                    continue;
                JSONArray data = jsonobject.getJSONArray("data");
                stock.setChange((float)data.getDouble(8));
                stock.setChangePercent((float)data.getDouble(9));
                // Only stocks with a row in hangQing.stockViews get a new price; the others keep
                // their previous one.
                if(!(parent.hangQing.stockViews.containsKey((new StringBuilder()).append(stock.getMarket()).append(stock.getCode()).toString())))
                    continue;
                StockItemView stockitemview = parent.hangQing.stockViews.get((new StringBuilder()).append(stock.getMarket()).append(stock.getCode()).toString());
                // Highlight the row when the price changed since the last update
                if(stock.getPrice() != 0.0F && stock.getPrice() != (float)data.getDouble(0))
                    stockitemview.showIconTemporarily();
                // The price is stored after the comparison above, so the old value is still there
                // to compare with. A previous price of 0 never shows the icon. Example: old 10.5
                // and new 10.6 shows it; old 0 and new 10.6 does not.
                stock.setPrice((float)data.getDouble(0));
                stockitemview.bindStock(stock);
            }

        }
        catch(JSONException jsonexception)
        {
            // An exception ends the loop, so results after a malformed entry are not applied,
            // while earlier ones stay applied.
            jsonexception.printStackTrace();
        }
    }
}
