/*
 * Logout confirmation handler. It clears the application's updater, empties the token and disables
 * auto-login, then asks PersonalActivity to log out and restart.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.main.AutoLogin;

final class LogoutClickListener implements DialogInterface.OnClickListener
{
  LogoutClickListener(PersonalInfoPanel panel)
  {
    this.owner = panel;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // These values are cleared before the restart, so the restarted flow sees no token and no
    // auto-login permission.
    MyApplication.getInstance().updater = null;
    AppConfig.token = "";
    AutoLogin.autoLoginAllowed = false;
    ((PersonalActivity)this.owner.activity).logoutAndRestart("true");
  }

  final PersonalInfoPanel owner;
}
