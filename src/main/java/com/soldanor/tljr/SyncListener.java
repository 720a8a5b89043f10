/*
 * When the stock code sync finishes, queues a dialog dismiss and then a sync-time stamp on the
 * settings handler, and shows a success message.
 */
package com.soldanor.tljr;

import com.soldanor.tljr.imageload.DownloadListener;

final class SyncListener implements DownloadListener
{
	final SettingActivity activity;

	SyncListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onComplete()
	{
		this.activity.handler.sendEmptyMessage(2);

		this.activity.handler.sendEmptyMessage(3);

		this.activity.showMessage("同步股票代码成功");
	}
}
