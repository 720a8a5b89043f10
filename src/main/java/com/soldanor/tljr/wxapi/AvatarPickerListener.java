/*
 * Handles a tap in the avatar-source dialog by matching the tapped item's label. The take-photo
 * and pick-from-album entries start a request through the activity's imagePicker, passing 0 and 1
 * respectively, and the cancel entry closes the dialog.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;

import com.soldanor.tljr.imageload.photo.CameraHelper;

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
    // Dispatch compares label text, so the items array must hold these exact strings; any other
    // label is silently ignored.
    if (this.items[which].equals("拍照"))
      this.activity.imagePicker.startRequest(CameraHelper.REQUEST_CAPTURE, 0);
    else if (this.items[which].equals("从手机相册选择"))
      this.activity.imagePicker.startRequest(CameraHelper.REQUEST_PICK, 1);
    else if (this.items[which].equals("取消"))
      dialog.dismiss();
  }

  final PersonalActivity activity;
  private final CharSequence[] items;
}
