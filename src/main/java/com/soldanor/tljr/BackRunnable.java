package com.soldanor.tljr;

final class BackRunnable implements Runnable
{

	final JsBridge bridge;

	BackRunnable(JsBridge paramJsBridge)
	{
		this.bridge = paramJsBridge;
	}

	@Override
	public final void run()
	{
		bridge.activity.finish();
	}
}
