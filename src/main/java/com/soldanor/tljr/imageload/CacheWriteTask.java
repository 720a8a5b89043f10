/*
 * Runnable that downloads the bytes at a URL through AppUtil and passes non-empty data to
 * AppUtil.writeToSdCard under the URL's last path segment.
 */
package com.soldanor.tljr.imageload;

final class CacheWriteTask implements Runnable {
	private final String url;

	CacheWriteTask(String url) {
		this.url = url;
	}

	@Override
	public final void run() {   //先写入一次sd卡
		String fileName = url.substring(url.lastIndexOf("/"), url.length());		
		byte[] imageData = AppUtil.downloadBytes(url);
		if (imageData == null || imageData.length == 0) {

		}else{
			AppUtil.writeToSdCard(fileName,imageData,imageData.length);		
		}
	}
}
