/*
 * Dialog button listener that marks the clicked dialog as allowed to close through
 * PersonalInfoPanel.setDialogShowing.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener
{
  DismissDialogListener(PersonalInfoPanel panel)
  {
    this.owner = panel;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // True is the value PasswordConfirmListener passes once its input is valid.
    PersonalInfoPanel.setDialogShowing(dialog, true);
  }

  final PersonalInfoPanel owner;
}
