/*
 * Single callback for a chosen menu item; ChartMenuController implements it.
 */
package com.soldanor.tljr.hangqing.kline;

import android.view.MenuItem;

/**
 * 	根据选择在菜单条目更改设置。 
 *  监听类 
 */

public interface OptionsMenuListener
{

    public void onMenuAction(MenuItem item);
}
