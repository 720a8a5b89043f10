// Stand-in for the upload client's RequestCallBack<T> (xUtils): told on the
// Android main thread whether the request succeeded.
package com.lidroid.xutils.http.callback;

/**
 * xUtils passes a ResponseInfo to onSuccess and an HttpException with a message to onFailure; here
 * both take no arguments.
 */
public abstract class RequestCallBack<T> {
	/** The request failed: no answer, an I/O error, or a status outside 2xx. */
	public abstract void onFailure();

	/** The server answered with a 2xx status. */
	public abstract void onSuccess();
}
