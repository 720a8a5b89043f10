package com.soldanor.tljr;

import com.soldanor.tljr.appinfo.AppConfig;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

final class OnlineConfigListener implements UmengOnlineConfigureListener
{
	@Override
	public final void onDataReceived(JSONObject paramJSONObject)
	{
		if (paramJSONObject != null)
		{
			//提取banner 的参数
			String bannerInfo = paramJSONObject.optString("bannerInfo"); 
			StartActivity.bannerInfo = bannerInfo.length() == 0 ? "" : paramJSONObject.optString("bannerInfo");
			String aboutUs=  paramJSONObject.optString("aboutUsUrl"); 
			AppConfig.aboutUsUrl = aboutUs.length() == 0 ? "http://203.0.113.10:8008/weiXin/aboutUs.html" : paramJSONObject.optString("aboutUsUrl");
			// start logo
			String _startLogo = paramJSONObject.optString("startLogo");			 
			StartActivity.startLogo = _startLogo.length() == 0 ? "" : paramJSONObject.optString("startLogo");
		}
	}
}
