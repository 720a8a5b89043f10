/*
 * Checks the feedback form when the submit button is clicked, then posts it as URL-encoded form
 * data to the app info service. SubmitResponseListener receives the reply, and
 * SubmitResponseRunnable applies it on the main thread. The checks run in order and stop at the
 * first one that fails, so the user sees one message at a time.
 */
package com.soldanor.tljr.zhuku;

import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

//点击提交意见的监听器
final class SubmitOpinionListener implements View.OnClickListener {
    final Tulingzhuku fragment;

    SubmitOpinionListener(Tulingzhuku fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.feedbackTitleInput.getText().toString().equals("")) {
            ((MainActivity) this.fragment.getActivity()).showMessage("请先填写意见");
            return;
        }
        if (this.fragment.feedbackContactInput.getText().toString().equals("")) {
            ((MainActivity) this.fragment.getActivity()).showMessage("请先填写您的尊称");
            return;
        }
        // Either contact field is enough, so the form is refused only when both are empty.
        if ((this.fragment.feedbackDetailInput.getText().toString().equals("")) && (this.fragment.feedbackExtraInput.getText().toString().equals(""))) {
            ((MainActivity) this.fragment.getActivity()).showMessage("请至少填写一种联系方式");
            return;
        }
        String userphone = "";
        // When the application has no updater, userName is sent as an empty string.
        if(MyApplication.getInstance().updater!=null){
            userphone = MyApplication.getInstance().updater.getUserName();
        }
        // Each value is encoded on its own, so an & or = typed into a field cannot split the
        // key=value pairs; for example "a&b" is sent as "a%26b".
        String params = "reqType=submitInfo&advice=" + encode(this.fragment.feedbackTitleInput.getText().toString()) //用户的意见内容
                + "&userName="+encode(userphone)+"&nickName=" + encode(this.fragment.feedbackContactInput.getText().toString())
                + "&phoneNumber=" + encode(this.fragment.feedbackDetailInput.getText().toString())
                + "&QQWeiXin=" + encode(this.fragment.feedbackExtraInput.getText().toString());
        System.err.println("提交:"+params);
        MobclickAgent.onEvent(this.fragment.getActivity(), "AddAppOpinion");
        HttpUtil.sendRequest("http://203.0.113.10:8080/app/AppInfoService", params, new SubmitResponseListener(this));
    }

    /**
     * String.valueOf turns a null into the text "null" before encoding. Java always supports
     * UTF-8, so the checked exception is rethrown unchecked.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }


}
