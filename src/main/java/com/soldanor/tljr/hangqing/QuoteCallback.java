/*
 * Parses one stock's quote response into its Stock object and then redraws the row on the
 * activity's handler. When code is 1, the price, change and change percent are copied into the
 * Stock. The redraw is posted after any response that parses, even when code is not 1, and in that
 * case it rebinds unchanged values. A JSONException skips the redraw.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final  class QuoteCallback implements HttpCallback
{

	final StockGroupView owner;

	private final Stock stock;

	private final View row;

	QuoteCallback(StockGroupView stockGroupView, Stock stock, View row)
	{
		owner = stockGroupView;
		this.stock = stock;
		this.row = row; 
	}

	@Override
	public final void onResponse(String response)
	{
		System.err.println("数据:" + response);

		try
		{
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.getInt("code") == 1)
			{
				JSONArray result = jsonObject.getJSONArray("result");
				// Result indices 0, 8 and 9 are the price, the change and the change in percent.
				stock.setPrice((float) result.getDouble(0));
				// Previous close is derived as price minus change: a price of 10.5 with a change
				// of 0.5 gives 10.0.
				stock.setPrevClose(stock.getPrice() - (float) result.getDouble(8));
				stock.setChangePercent((float) result.getDouble(9));
				// Only a positive percent gets a "+" prefix; zero and negative values are shown as
				// they format, for example "0.0%" or "-1.2%".
				stock.setChangePercentText(
						(stock.getChangePercent() > 0 ? "+" : "")
								+ stock.getChangePercent() + "%");
				if(stock.getPrevClose()==0f){
					stock.setInitialPrice(stock.getPrice());
				}
			}
			owner.activity.handler.post(new QuoteUpdateTask(this, row, stock));

		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
