/*
 * Finishes the bridge's activity; JsBridge posts it through the activity's handler so the call
 * runs on that handler's thread.
 */
package com.soldanor.tljr;

final class BackRunnable implements Runnable
{

	final JsBridge bridge;

	BackRunnable(JsBridge bridge)
	{
		this.bridge = bridge;
	}

	@Override
	public final void run()
	{
		bridge.activity.finish();
	}
}
