/*
 * Opens a rename dialog for a stock group after logging an analytics event. The one EditText gets
 * a NameLengthFilter as its only input filter and is handed to RenameGroupConfirmListener, so the
 * "确定" button (placed in the negative slot) reads exactly what the filter let through.
 */
package com.soldanor.tljr.hangqing;

import android.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;

final class RenameGroupClickListener implements View.OnClickListener {

	final StockGroupView groupView;

	RenameGroupClickListener(final StockGroupView stockGroupView) {
		super();
		groupView = stockGroupView;
	}

	public final void onClick(final View v) {
		MobclickAgent.onEvent(groupView.activity, "updateGroupName");
		final EditText nameEdit = new EditText(groupView.activity);
		nameEdit.setFilters(new InputFilter[]{new NameLengthFilter(groupView, nameEdit)});
		nameEdit.setHint("最多10个中文字符");
		new AlertDialog.Builder(groupView.activity).setTitle("请输入新名称")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setView(nameEdit)
				.setNegativeButton(
						"确定",
						new RenameGroupConfirmListener(groupView,
								nameEdit))
				.setPositiveButton("取消", null).show();
	}
}
