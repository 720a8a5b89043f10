/*
 * View click listener that opens the avatar-source dialog through
 * PersonalActivity.showAvatarDialog.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;

final class OpenAvatarClickListener implements View.OnClickListener
{
  OpenAvatarClickListener(PersonalActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.showAvatarDialog();
  }

  final PersonalActivity activity;
}
