/*
 * Forwards a click on the forgot-password control to WXEntryActivity.recoverPassword.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

/**
 * A click calls recoverPassword on the activity; no login happens here.
 */
final class ForgotPasswordClickListener implements View.OnClickListener
{
	final WXEntryActivity activity;

	ForgotPasswordClickListener(WXEntryActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		this.activity.recoverPassword();
	}
}
