/*
 * Receives an object read in the background, which is null when nothing was stored.
 */
package com.soldanor.tljr.appinfo;

public interface TextCallback {
	public abstract void onResult(Object result);

}
