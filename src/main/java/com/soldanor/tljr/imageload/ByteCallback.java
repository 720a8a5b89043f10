/*
 * Implementations must handle null data and leave view updates to the main thread.
 */
package com.soldanor.tljr.imageload;

/**
 * Receives downloaded or cached bytes; null when nothing could be read. Called on a worker thread.
 */
public interface ByteCallback {
	void onLoaded(byte[] data);
}
