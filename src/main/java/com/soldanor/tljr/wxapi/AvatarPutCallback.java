/*
 * Handles the reply to an avatar upload. Failure closes the loading dialog and shows a toast.
 * Success posts the new avatar address, the activity's avatarBaseUrl plus imageSuffix, to the user
 * server with the session token, and AvatarUpdateListener takes that reply.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class AvatarPutCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final AvatarUploadTask task;
    private final String imageSuffix;
    AvatarPutCallback(AvatarUploadTask task, String imageSuffix) {
        this.task = task;
        this.imageSuffix = imageSuffix;
    }

    @Override
    public final void onFailure() {
        // Only this path dismisses the dialog here; on success it stays up while the second
        // request runs.
        LoadingDialog.dismiss();
        task.owner.activity.postToast("修改头像失败");
    }

    @Override
    public final void onSuccess() {
        String url = PersonalActivity.userApiUrl + "changeavatar?iou=1";
        String params = "token=" + AppConfig.token + "&" + "avatar=" + task.owner.activity.avatarBaseUrl + imageSuffix;
        System.out.println("jia hua tou xiang :" + task.owner.activity.avatarBaseUrl + imageSuffix);
        HttpUtil.post(url, params, new AvatarUpdateListener(this, imageSuffix));
    }
}
