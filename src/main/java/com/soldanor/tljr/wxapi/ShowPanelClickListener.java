/*
 * Shows the invite-code field and sets inviteCodeVisible, which makes RegisterSubmitListener
 * reject an empty invite code.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

final class ShowPanelClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    ShowPanelClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.inviteCodeVisible = true;
        this.activity.inviteCodeInput.setVisibility(View.VISIBLE);
    }
}
