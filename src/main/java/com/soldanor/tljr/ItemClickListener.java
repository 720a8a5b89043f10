package com.soldanor.tljr;

import android.content.Intent;
import android.view.View;

import com.soldanor.tljr.main.MainActivity;

final class ItemClickListener implements zrc.widget.ZrcAdapterView.OnItemClickListener
{
	final SearchViewActivity activity;

	ItemClickListener(SearchViewActivity paramMainActivity)
	{
		this.activity = paramMainActivity;
	}

	// 点击搜索结果后把所选代码返回给MainActivity
	@Override
	public final void onItemClick(View paramView)
	{
		activity.hideKeyboard();

		Intent intent = new Intent(activity, MainActivity.class);
		intent.putExtra("code", (String) paramView.getTag());
		activity.setResult(1, intent);
		activity.finish();
	}
}
