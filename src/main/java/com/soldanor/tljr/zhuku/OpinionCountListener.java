/*
 * Takes the server's reply to the submitted-opinion count request and posts it to the main
 * activity's handler, where OpinionCountRunnable parses it and updates the fragment's count label.
 */
package com.soldanor.tljr.zhuku;

import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.main.MainActivity;

// 获取已提交的意见数目回调监听
final class OpinionCountListener implements HttpCallback {
    final Tulingzhuku fragment;

    OpinionCountListener(Tulingzhuku fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onResponse(String response) {
        System.err.println("意见个数:"+response);
        //用主线程的handler更新界面
        ((MainActivity) this.fragment.getActivity()).handler.post(new OpinionCountRunnable(this,response));
    }
}
