/*
 * Parses a submission reply, a JSON object with status and msg fields, and reports the outcome on
 * the activity. A status of 1 also clears all six input fields so the form can take a new entry.
 */
package com.soldanor.tljr.news;

import org.json.JSONException;
import org.json.JSONObject;

final class IdeaResultRunnable implements Runnable {
	final IdeaResponseListener listener;

	private final String result;
	IdeaResultRunnable(IdeaResponseListener responseListener, String response) {
		listener = responseListener; result = response;
	}

	@Override
	public final void run() {
		try {
			JSONObject obj = new JSONObject(result);
			if (obj.getInt("status") == 1) {
				listener.listener.activity.showMessage("提交成功");
				listener.listener.activity.titleInput.setText("");
				listener.listener.activity.urlInput.setText("");
				listener.listener.activity.reasonInput.setText("");
				listener.listener.activity.nickNameInput.setText("");
				listener.listener.activity.phoneInput.setText("");
				listener.listener.activity.qqWeixinInput.setText("");
			} else {
				listener.listener.activity.showMessage(obj.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Malformed JSON, or a reply lacking status or msg, ends here with a fixed message
			// instead of a crash.
			listener.listener.activity.showMessage("提交失败");
		}
	}
}
