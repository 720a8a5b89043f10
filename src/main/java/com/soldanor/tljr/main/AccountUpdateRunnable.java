/*
 * Runnable that passes one account string to the main activity's handleLoginResponse, reached
 * through the handler's autoLogin.
 */
package com.soldanor.tljr.main;

final class AccountUpdateRunnable implements Runnable{
	final OauthResponseHandler handler;
	private final String account;
	
	AccountUpdateRunnable(OauthResponseHandler handler, String account) {
		this.handler = handler;
		this.account = account;
	}

	@Override
	public final void run() {
		handler.autoLogin.mainActivity.handleLoginResponse(account);
	}
}
