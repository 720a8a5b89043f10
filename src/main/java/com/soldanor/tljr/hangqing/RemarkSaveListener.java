/*
 * Confirm handler for the remark dialog opened by RemarkClickListener; it reads the EditText only
 * when confirm is pressed.
 */
package com.soldanor.tljr.hangqing;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;

/**
 * Saves the text as the group's remark and shows it.
 */
final class RemarkSaveListener implements DialogInterface.OnClickListener
{
	final RemarkClickListener owner;

	private final EditText edtext;

	RemarkSaveListener(RemarkClickListener remarkClickListener, EditText edtext)
	{
		owner = remarkClickListener;
		this.edtext = edtext;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The text is stored exactly as typed, keyed by the group name, so an empty input saves
		// and shows an empty remark.
		String renameStr = edtext.getText().toString();
		AppConfig.updateGroupDescription(this.owner.owner.groupName, renameStr);
		((TextView) this.owner.owner.rootView.findViewById(R.id.current_group_name)).setText(renameStr);
	}

}
