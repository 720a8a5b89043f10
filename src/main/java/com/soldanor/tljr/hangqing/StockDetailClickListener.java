/*
 * Routes a click on the row's detail area to the static checkLoginThenShow. The row's Stock
 * becomes the PromptDialog's object, or the user is sent to the login screen.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

import com.soldanor.tljr.model.Stock;

final class StockDetailClickListener implements View.OnClickListener
{

	final StockGroupView owner;

	private final Stock stock;

	StockDetailClickListener(StockGroupView stockGroupView, Stock stock)
	{
		owner = stockGroupView;
		this.stock = stock;
	}

	@Override
	public final void onClick(View v)
	{
		// 查看个股详情，未登录则跳转登录页
		owner.checkLoginThenShow(owner, stock);
	}
}
