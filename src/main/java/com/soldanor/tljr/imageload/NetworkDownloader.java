/*
 * Runnable that downloads a URL's bytes through AppUtil, gives them to the callback, and then
 * caches them on the sdcard under the URL's last path segment.
 */
package com.soldanor.tljr.imageload;

final class NetworkDownloader implements Runnable {
	private final String url;
	private final ByteCallback callback;

	NetworkDownloader(String url, ByteCallback callback) {
		this.url = url;
		this.callback = callback;
	}

	@Override
	public final void run() {    //写入sd卡
		String fileName = url.substring(url.lastIndexOf("/"), url.length());
		System.err.println(fileName);
		byte[] imageData = AppUtil.downloadBytes(url);
		// Null and empty downloads both reach the callback as null, and neither is cached.
		if (imageData == null || imageData.length == 0) {
			callback.onLoaded(null);
		}else{
			callback.onLoaded(imageData);
			AppUtil.writeToSdCard(fileName,imageData,imageData.length);		
		}
	}
}
