/*
 * Closes the search screen when a result row is tapped and returns that row's code to the calling
 * screen.
 */
package com.soldanor.tljr;

import android.content.Intent;
import android.view.View;

import com.soldanor.tljr.main.MainActivity;

final class ItemClickListener implements zrc.widget.ZrcAdapterView.OnItemClickListener
{
	final SearchViewActivity activity;

	ItemClickListener(SearchViewActivity activity)
	{
		this.activity = activity;
	}

	// 点击搜索结果后把所选代码返回给MainActivity
	@Override
	public final void onItemClick(View view)
	{
		activity.hideKeyboard();

		Intent intent = new Intent(activity, MainActivity.class);
		// The row view's tag must hold a String code, or this cast throws ClassCastException;
		// result code 1 is the same one SearchButtonClickListener uses.
		intent.putExtra("code", (String) view.getTag());
		activity.setResult(1, intent);
		activity.finish();
	}
}
