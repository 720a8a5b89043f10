/*
 * Applies online parameters delivered by Umeng to the banner info, the about-us URL and the start
 * logo.
 */
package com.soldanor.tljr;

import com.soldanor.tljr.appinfo.AppConfig;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

final class OnlineConfigListener implements UmengOnlineConfigureListener
{
	@Override
	public final void onDataReceived(JSONObject json)
	{
		// A null payload leaves all three values unchanged.
		if (json != null)
		{
			//提取banner 的参数
			String bannerInfo = json.optString("bannerInfo"); 
			// optString returns an empty string for a missing key. Unlike loadRemoteConfig, an
			// empty value here clears the banner and the logo, while the about-us URL falls back
			// to a built-in default.
			StartActivity.bannerInfo = bannerInfo.length() == 0 ? "" : json.optString("bannerInfo");
			String aboutUs=  json.optString("aboutUsUrl"); 
			AppConfig.aboutUsUrl = aboutUs.length() == 0 ? "http://203.0.113.10:8008/weiXin/aboutUs.html" : json.optString("aboutUsUrl");
			// start logo
			String startLogo = json.optString("startLogo");			 
			StartActivity.startLogo = startLogo.length() == 0 ? "" : json.optString("startLogo");
		}
	}
}
