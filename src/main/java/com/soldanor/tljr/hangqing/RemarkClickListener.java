/*
 * Opens a dialog for the group's remark when the remark button is clicked, after logging an
 * analytics event. The input is prefilled from the current_group_name view. Confirming passes the
 * EditText to RemarkSaveListener, which writes the result back to that same view.
 */
package com.soldanor.tljr.hangqing;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.umeng.analytics.MobclickAgent;

final  class RemarkClickListener implements View.OnClickListener
{
	final StockGroupView owner;

	RemarkClickListener(StockGroupView stockGroupView)
	{
		owner = stockGroupView;
	}

	@Override
	public final void onClick(View v)
	{
		MobclickAgent.onEvent(owner.activity, "AddGroupTag");
		
		final EditText edtext = new EditText(owner.activity);

		edtext.setText(((TextView) owner.rootView
				.findViewById(R.id.current_group_name)).getText());

		new AlertDialog.Builder(owner.activity).setTitle("请输入备注")
				.setIcon(android.R.drawable.ic_dialog_info).setView(edtext)
				.setNegativeButton("确定", new RemarkSaveListener(this, edtext))
				.setPositiveButton("取消", null).show();
	}
}
