package com.soldanor.tljr.hangqing;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;

/**
 * Renames the group, then redisplays the name read back from the group, not the typed text.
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
		String renameStr = edtext.getText().toString();
		// Looks the group up by the view's groupName, which this listener never changes.
		AppConfig.renameGroup(this.owner.owner.groupName, renameStr);
		((TextView) this.owner.owner.rootView.findViewById(R.id.current_group_name)).setText(this.owner.owner.group.getName());
	}

}
