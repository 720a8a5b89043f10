/*
 * Runnable posted through the panel's handler after a successful bind. It shows the new address in
 * the panel's infoView with an unverified suffix.
 */
package com.soldanor.tljr.wxapi;

final class EmailVerifyTask implements Runnable
{
  EmailVerifyTask(EmailBindCallback callback, String emailAddress)
  {
    this.parent = callback;
    this.email = emailAddress;
  }

  @Override
  public final void run()
  {
    this.parent.parent.panel.infoView.setText(new StringBuilder(String.valueOf(this.email)).append("(未验证)").toString());
  }

  final EmailBindCallback parent;
  private final String email;
}
