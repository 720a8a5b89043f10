/*
 * Holds fixed text and addresses used when the app is shared: a display name, a subject, a title,
 * a description, a download page address and an icon image address.
 */
package com.soldanor.tljr.wxapi.weibo.token;

public final class ShareConstants
{
  public static final String ShareAppName = "图灵金融";
  public static final String ShareSubject = "图灵金融 app 分享";
  public static final String ShareTitle = "图灵金融";
  public static final String ShareDescription = "一款利于炒股的软件！";
  public static final String APP_DOWNLOAD_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.soldanor.tljr";
  public static final String SHARE_ICON_URL = "http://cdn.example/icon/ic_app.png";
}
