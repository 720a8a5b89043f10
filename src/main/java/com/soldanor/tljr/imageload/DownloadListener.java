/*
 * Callback without a payload; the code that calls it decides what counts as complete.
 */
package com.soldanor.tljr.imageload;

/**
 * Told when a download or a load step has finished.
 */
public interface DownloadListener {
	void onComplete();
}
