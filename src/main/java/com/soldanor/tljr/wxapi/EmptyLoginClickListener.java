/*
 * On click, reports a login success with an empty result string to WXEntryActivity, through the
 * same onLoginSuccess method the Weibo auth listener calls with a real result.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

final class EmptyLoginClickListener implements View.OnClickListener
{
	final WXEntryActivity activity;
	
	EmptyLoginClickListener(WXEntryActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		this.activity.onLoginSuccess("");
	}
}
