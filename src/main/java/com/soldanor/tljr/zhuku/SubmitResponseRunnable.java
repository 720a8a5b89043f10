/*
 * Applies the submit reply on the main thread. Status 1 shows the server's msg in the count label,
 * calls loadSubmitCount, confirms success and clears the four inputs. Any other status shows the
 * server's msg.
 */
package com.soldanor.tljr.zhuku;

import com.soldanor.tljr.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

//服务器返回提交信息后在主线程更新界面
final class SubmitResponseRunnable implements Runnable {
    final SubmitResponseListener callback;
    private final String response;

    SubmitResponseRunnable(SubmitResponseListener callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            JSONObject object = new JSONObject(this.response);
            if (object.getInt("status") == 1) {
                callback.submitListener.fragment.submitCountView.setText(object.getString("msg"));
                callback.submitListener.fragment.loadSubmitCount();
                ((MainActivity) callback.submitListener.fragment.getActivity()).showMessage("提交成功");
                //提交成功后清空文本框
                callback.submitListener.fragment.feedbackTitleInput.setText("");
                // The inputs are cleared only in the success branch, so a refused or failed
                // submission keeps what the user typed for a retry.
                callback.submitListener.fragment.feedbackContactInput.setText("");
                callback.submitListener.fragment.feedbackDetailInput.setText("");
                callback.submitListener.fragment.feedbackExtraInput.setText("");
            } else {
                ((MainActivity) callback.submitListener.fragment.getActivity()).showMessage(object.getString("msg"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or lacks status or msg, is shown to the user as a failed
            // submission.
            e.printStackTrace();
            ((MainActivity) callback.submitListener.fragment.getActivity()).showMessage("提交失败");
        }

    }
}
