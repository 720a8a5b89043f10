/*
 * Handles the server reply to an avatar PUT. It always dismisses the loading dialog first. On a
 * reply whose code is 1, it records the new avatar address, queues an image refresh and posts a
 * success toast; any other reply posts the failure toast.
 */
package com.soldanor.tljr.wxapi;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class AvatarUpdateListener implements HttpCallback {
    final AvatarPutCallback callback;
    private final String avatarName;

    AvatarUpdateListener(AvatarPutCallback callback, String avatarName) {
        this.callback = callback;
        this.avatarName = avatarName;
    }

    @Override
    public final void onResponse(String msg) {
        LoadingDialog.dismiss();
        // An empty reply is never parsed and falls through to the failure toast.
        if (msg.length() != 0) {
            JSONObject result = JSONObject.parseObject(msg);
            if (result.getIntValue("code") == 1) {
                // The stored address is the activity's base URL with the uploaded name appended,
                // for example base ".../img/" and name "a.jpg" give ".../img/a.jpg".
                MyApplication.getInstance().updater.setAvatar(callback.task.owner.activity.avatarBaseUrl + avatarName);
                // The image refresh goes through the activity's mainHandler rather than running
                // inside this network callback.
                callback.task.owner.activity.mainHandler.post(new AvatarRefreshTask(this));
                callback.task.owner.activity.postToast("修改头像成功");
                return;
            }
        }

        callback.task.owner.activity.postToast("修改头像失败");
    }
}
