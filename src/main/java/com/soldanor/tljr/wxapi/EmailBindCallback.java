/*
 * Handles the reply to an email-binding request and always closes the loading dialog first. It
 * reports through the panel's sendToPersonal by JSON code: 1 means bound, -1015 means the address
 * already belongs to another account, and any other code is a failure. On success it also posts
 * EmailVerifyTask.
 */
package com.soldanor.tljr.wxapi;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class EmailBindCallback implements HttpCallback
{
  EmailBindCallback(EmailBindConfirmListener listener, String emailAddress)
  {
    this.parent = listener;
    this.email = emailAddress;
  }

  @Override
  public final void onResponse(String result)
  {
    LoadingDialog.dismiss();
    System.out.println("modifyEmail:" + result);
    if (result.length() > 0)
    {
      int code = JSONObject.parseObject(result).getIntValue("code");
      if (code == 1)
      {
        this.parent.panel.sendToPersonal("绑定成功,已发验证邮件到您的邮箱,请到您的邮箱完成验证");
        this.parent.panel.handler.post(new EmailVerifyTask(this, this.email));
        return;
      }
      if (code == -1015)
      {
        this.parent.panel.sendToPersonal("此邮箱已绑定其它帐号");
        return;
      }
      this.parent.panel.sendToPersonal("绑定失败");
      return;
    }
    // An empty reply reports the modify-failed message, not the bind-failed one.
    this.parent.panel.sendToPersonal("修改失败");
  }

  final EmailBindConfirmListener parent;
  private final String email;
}
