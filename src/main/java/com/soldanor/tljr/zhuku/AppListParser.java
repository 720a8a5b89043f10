/*
 * Runs on the activity handler's thread and turns the app-list JSON into tiles for an AppPane.
 * When status is 1 it appends one AppInfo per element of msg to pane.apps and builds a view for
 * every entry. It then shows the count on the category button, adds a feedback tile for category
 * 2, and sets a new AppGridAdapter. Any other status shows msg as a message, and a JSONException
 * shows a failure message.
 */
package com.soldanor.tljr.zhuku;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AppListParser implements Runnable {
	final AppInfoCallback callback;
	private final String json;
	private final LayoutInflater inflater;

	AppListParser(AppInfoCallback callback, String json, LayoutInflater inflater) {
		this.callback = callback;
		this.json = json;
		this.inflater = inflater;
	}

	@Override
	public final void run() {
		try {
			JSONObject obj = new JSONObject(this.json);
			if (obj.getInt("status") == 1) {
				JSONArray array = obj.getJSONArray("msg");
				for (int i = 0; i < array.length(); i++) {
					JSONObject info = array.getJSONObject(i);
					System.err.println(info.optString("appName"));
					// appId and url use getString, so a missing one throws and aborts the whole
					// list. The other fields fall back to an empty string or 0.
					this.callback.pane.apps.add(new AppInfo(info.optInt("appType"), info
							.getString("appId"), info.getString("url"), info
							.optString("appName"), info.optString("packageName"),
							info.optString("icon"), info.optString("name"),
							info.optString("version"), info.optInt("type"), info
									.optInt("useCount"), info.optInt("level"), info
									.optString("desc")));
				}
				// Builds views for every entry in apps, including any added before this response.
				for (int i = 0; i < this.callback.pane.apps.size(); i++) {
					View appView = this.callback.pane.createAppView(inflater,
							this.callback.pane.apps.get(i));
					// Index i decides the column spacing in the three-column grid.
					AppPane.applyItemMargins(appView, i);
					this.callback.pane.views.add(appView);
				}
				this.callback.pane.countButton.setVisibility(View.VISIBLE);
				this.callback.pane.countButton.setText(String
						.valueOf(this.callback.pane.apps.size()));
				if (this.callback.pane.category == 2) {
					final View feedbackEntry = inflater.inflate(R.layout.view_feedback_entry, null);	
					// The feedback tile is a third of the pane's width wide and a quarter of it
					// high, matching one of the three columns.
					feedbackEntry.setLayoutParams(new AbsListView.LayoutParams(this.callback.pane.getWidth()/3, this.callback.pane.getWidth()/4));
					feedbackEntry.setOnClickListener(new MoreClickListener(this));
					this.callback.pane.views.add(feedbackEntry);
				}
				// The adapter is set only after views is complete, since it reads the same list
				// for its count and items.
				this.callback.pane.setAdapter(new AppGridAdapter(this));
			} else
				((MainActivity) this.callback.pane.getContext()).showMessage(obj
						.getString("msg"));
		} catch (JSONException e) {
			e.printStackTrace();
			((MainActivity) this.callback.pane.getContext()).showMessage("获取数据失败");
		}
	}
}
