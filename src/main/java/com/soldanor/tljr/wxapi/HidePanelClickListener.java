/*
 * Hides the invite-code field and clears inviteCodeVisible together, so RegisterSubmitListener
 * stops requiring an invite code.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

final class HidePanelClickListener implements View.OnClickListener
{
	final RegisterActivity activity;
	
	HidePanelClickListener(RegisterActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		this.activity.inviteCodeVisible = false;
		this.activity.inviteCodeInput.setVisibility(View.GONE);
	}
}
