package com.soldanor.tljr.main;

final class AccountUpdateRunnable implements Runnable{
	final OauthResponseHandler handler;
	private final String token;
	
	AccountUpdateRunnable(OauthResponseHandler handler, String token) {
		this.handler = handler;
		this.token = token;
	}

	@Override
	public final void run() {
		handler.autoLogin.mainActivity.handleLoginResponse(token);
	}
}
