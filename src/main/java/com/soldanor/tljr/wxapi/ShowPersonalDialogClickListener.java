package com.soldanor.tljr.wxapi;

import android.view.View;

final class ShowPersonalDialogClickListener implements View.OnClickListener
{
  ShowPersonalDialogClickListener(PersonalActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.logoutAndRestart("");
  }

  final PersonalActivity activity;
}
