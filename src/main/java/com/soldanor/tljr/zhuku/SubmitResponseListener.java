/*
 * Takes the server's reply to a submitted opinion. If the fragment still has its activity, it
 * posts the reply to that activity's handler, so SubmitResponseRunnable can update the form on the
 * main thread.
 */
package com.soldanor.tljr.zhuku;

import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.main.MainActivity;

//提交后返回的响应监听
final class SubmitResponseListener implements HttpCallback {
    /**
     * Kept so the runnable can reach the form's fragment through this listener.
     */
    final SubmitOpinionListener submitListener;

    SubmitResponseListener(SubmitOpinionListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public final void onResponse(String response) {
        System.err.println("提交返回:"+response);
        // the fragment may have left its activity while the request was out: nothing to show then
        MainActivity activity = (MainActivity) this.submitListener.fragment.getActivity();
        if (activity != null)
            activity.handler.post(new SubmitResponseRunnable(this,response));
    }

}
