package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;

final class AvatarPickerListener implements DialogInterface.OnClickListener
{
  AvatarPickerListener(PersonalActivity activity, CharSequence[] items)
  {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    if (this.items[which].equals("拍照"))
      this.activity.imagePicker.startRequest(1, 0);
    else if (this.items[which].equals("从手机相册选择"))
      this.activity.imagePicker.startRequest(2, 1);
    else if (this.items[which].equals("取消"))
      dialog.dismiss();
  }

  final PersonalActivity activity;
  private final CharSequence[] items;
}
