/*
 * Callback for a two-outcome confirmation prompt, with one method for confirm and one for cancel.
 */
package com.soldanor.tljr.wxapi;

public interface ConfirmCallback {
	public abstract void onConfirm();
	public abstract void onCancel();
}
