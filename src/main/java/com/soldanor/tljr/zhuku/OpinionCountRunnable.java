/*
 * Runs on the main thread with the raw count reply: a JSON object whose status 1 puts its msg into
 * the fragment's count label, while any other status shows msg as a message.
 */
package com.soldanor.tljr.zhuku;

import com.soldanor.tljr.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

//获取数量后在主线程中更新界面
final class OpinionCountRunnable implements Runnable {
    final OpinionCountListener callback;
    private final String response;

    OpinionCountRunnable(OpinionCountListener callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status") == 1) {
                callback.fragment.submitCountView.setText(object.getString("msg"));
            } else {
                ((MainActivity) callback.fragment.getActivity()).showMessage(object.getString("msg"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or lacks status or msg, is only logged, and the label
            // keeps its old text.
            e.printStackTrace();
        }

    }
}
