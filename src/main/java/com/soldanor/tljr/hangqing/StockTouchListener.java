/*
 * Decides for each touch whether a row opens the quote screen or toggles its item menu, based on
 * where the finger went down. ACTION_DOWN stores the choice in the shared openOnTouch flag.
 * ACTION_UP either starts OneGuActivity with the stock's code, market, name and key, or toggles
 * the menu.
 */
package com.soldanor.tljr.hangqing;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.soldanor.tljr.R;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.hangqing.kline.OneGuActivity;
import com.soldanor.tljr.imageload.AppUtil;

final  class StockTouchListener implements View.OnTouchListener
{
	final StockGroupView owner;

	private final Stock stock;

	private final View row;

	StockTouchListener(StockGroupView stockGroupView, Stock stock, View row)
	{
		owner = stockGroupView;
		this.stock = stock;
		this.row = row;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		// 根据坐标判断点击的是菜单还是打开行情
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// 右半边打开行情，左半边切换菜单
			owner.openOnTouch = (event.getX() > AppUtil.screenWidth / 2);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			// The row-relative x is compared with half the screen width: on a 1080-pixel screen, a
			// touch at x 600 opens the quote and a touch at x 500 toggles the menu.
			if (owner.openOnTouch)
			{
				// 页面跳转，打开报价

				Intent intent = new Intent(owner.activity, OneGuActivity.class);

				Bundle bundle = new Bundle();

				bundle.putString("code", stock.getCode());
				bundle.putString("market", stock.getMarket());
				bundle.putString("name", stock.getName());
				bundle.putString("key", stock.getKey());

				intent.putExtras(bundle);
				owner.activity.startActivity(intent);
			}
			else
			{
				owner.toggleItemMenu(row);
			}
		}
		// Runs on every event: whenever this row's menu is hidden, hideItemMenu closes any menu
		// still recorded in menuRow.
		if (row.findViewById(R.id.rl_menu_item_mgr).getVisibility() == View.GONE)
		{
			owner.hideItemMenu();
		}

		// Returning false leaves the event unconsumed, so the row's long-click handling still
		// runs.
		return false;
	}
}
