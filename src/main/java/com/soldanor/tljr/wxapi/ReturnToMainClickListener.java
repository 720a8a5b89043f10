/*
 * Sends every click to PersonalActivity.logoutAndRestart, always with the same argument.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

final class ReturnToMainClickListener implements View.OnClickListener
{
  ReturnToMainClickListener(PersonalActivity activity)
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
