/*
 * Pins or unpins a stock in its group when the row's pin button is clicked. Pinning moves the row
 * to position 0 of stockList and the stock to index 0 of the group's stock list; unpinning moves
 * both to the end. Either way StockOrderStore is updated, message 10 with the stock key goes to
 * the activity, topState flips, and updateTopState redraws the pin controls.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.model.Stock;
import com.umeng.analytics.MobclickAgent;

final  class TopToggleClickListener implements View.OnClickListener
{

	final StockGroupView owner;

	private final Stock stock;

	private final View row;

	TopToggleClickListener(StockGroupView stockGroupView, Stock stock, View row)
	{
		owner = stockGroupView;
		this.stock = stock;
		this.row = row;
	}

	@Override
	public final void onClick(View v)
	{
		// 取消置顶
		if (stock.getTopState() == 1)
		{
			MobclickAgent.onEvent(owner.activity, "cancelTopStock");
			
			owner.stockList.removeView(row);
			// The row is removed first, so the child count is now the last position and the row is
			// re-added at the end.
			owner.stockList.addView(row, owner.stockList
					.getChildCount());
			// 本地数据重新排列
			StockOrderStore.unpin(owner.groupName,
					stock);

			AppConfig.groups.get(owner.groupName).getStocks()
							.remove(stock);

			// After the remove, size() is the end index, so this appends the stock as the last
			// element.
			AppConfig.groups.get(owner.groupName).getStocks()
					.add(AppConfig.groups.get(owner.groupName).getStocks().size(), stock);

			owner.activity.sendMessage(10, stock.getKey());

			stock.setTopState(0);
		}
		else
		// 置顶
		{
			MobclickAgent.onEvent(owner.activity, "topStock");
			
			owner.stockList.removeView(row);
			owner.stockList.addView(row, 0);

			StockOrderStore.pin(owner.groupName, stock);
			AppConfig.groups.get(owner.groupName).getStocks()
					.remove(stock);

			AppConfig.groups.get(owner.groupName).getStocks()
					.add(0, stock);

			owner.activity.sendMessage(10, stock.getKey());

			stock.setTopState(1);
		}

		StockGroupView.updateTopState(row, stock);
	}
}
