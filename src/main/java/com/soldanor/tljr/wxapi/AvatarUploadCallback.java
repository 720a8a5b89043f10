/*
 * Receives the server's reply to an avatar upload request and reads the put URL and object name
 * from its JSON. It then builds an xUtils request whose body streams the stored JPEG bytes, and
 * hands the send to AvatarUploadTask on the activity's main handler. An empty or "error" reply
 * instead dismisses the loading dialog and posts a failure toast.
 */
package com.soldanor.tljr.wxapi;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

import java.io.ByteArrayInputStream;

final class AvatarUploadCallback implements HttpCallback
{
  AvatarUploadCallback(PersonalActivity activity, byte[] data)
  {
    this.activity = activity;
    this.imageData = data;
  }

  @Override
  public final void onResponse(String result)
  {
    // Both failure branches dismiss the loading dialog themselves, because the success path leaves
    // it showing.
    if (result.length() == 0)
    {
      LoadingDialog.dismiss();
      this.activity.postToast("上传头像失败");
      return;
    }
    System.out.println("上传头像:" + result);
    if (result.equals("error"))
    {
      LoadingDialog.dismiss();
      this.activity.postToast("上传头像失败");
      return;
    }
    JSONObject json = JSONObject.parseObject(result);
    String url = json.getString("puturl");
    String objectId = json.getString("objname");
    // Build the upload request for the returned put URL; it is sent from the UI thread
    com.lidroid.xutils.HttpUtils client = new com.lidroid.xutils.HttpUtils(10000);
    com.lidroid.xutils.http.RequestParams requestBody = new com.lidroid.xutils.http.RequestParams();
    ByteArrayInputStream stream = new ByteArrayInputStream(this.imageData);
    client.a();
    // Content-Length comes from the byte array and matches the length given to the upload entity,
    // e.g. "20480" for a 20480-byte image.
    requestBody.setHeader("Content-Length", new StringBuilder(String.valueOf(this.imageData.length)).toString());
    requestBody.setBodyEntity(new com.lidroid.xutils.http.client.entity.InputStreamUploadEntity(stream, this.imageData.length));
    requestBody.addHeader("Content-Type", "image/jpeg");
    client.configResponseTextCharset("utf-8");
    client.b();
    this.activity.mainHandler.post(new AvatarUploadTask(this, client, url, requestBody, objectId));
  }

  final PersonalActivity activity;
  private final byte[] imageData;
}
