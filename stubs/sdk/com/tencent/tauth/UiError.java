// Stand-in for the QQ Connect SDK: an error reported to the listener; errorMessage is its message.
package com.tencent.tauth;

public class UiError {

	public final String errorMessage;

	/**
	 * Takes only a message, while QQ Connect's UiError also carries errorCode and errorDetail.
	 */
	public UiError(String message) {
		this.errorMessage = message;
	}
}
