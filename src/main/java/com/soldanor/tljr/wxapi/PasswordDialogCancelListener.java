/*
 * Handles the cancel button of a ProfileItemDialog password dialog. It passes true to
 * setDialogShowing so the dialog may close with nothing else done.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;

final class PasswordDialogCancelListener implements DialogInterface.OnClickListener
{
  PasswordDialogCancelListener(ProfileItemDialog item)
  {
    this.parent = item;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    PersonalInfoPanel.setDialogShowing(dialog, true);
  }

  final ProfileItemDialog parent;
}
