/*
 * Cancel listener for the alternate loading dialog that clears LoadingDialog's shared dialog
 * reference when the user cancels it.
 */
package com.soldanor.tljr.wxapi.request;

import android.content.DialogInterface;

final class AltLoadingCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        LoadingDialog.dismiss();
    }
}
