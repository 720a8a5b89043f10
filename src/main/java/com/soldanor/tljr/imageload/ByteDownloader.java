/*
 * Runs on its own thread: downloads url through AppUtil.downloadBytes, hands the bytes to callback
 * and then queues a cache write named after the URL's last segment, or calls back with null on
 * failure.
 */
package com.soldanor.tljr.imageload;

/**
 * 根据url下载数据
 *
 */
final class ByteDownloader implements Runnable
{
	ByteDownloader(final String url, final ByteCallback callback)
	{
		this.url = url;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		final String fileName = url
				.substring(url.lastIndexOf("/") + 1);
		byte[] data = AppUtil.downloadBytes(url);
		// 下载成功则回调并写入SD卡
		if (data != null && data.length != 0)
		{
			callback.onLoaded(data);
			AppUtil.writeToSdCard(fileName, data, data.length);
		} else
		{
			callback.onLoaded(null);
		}
	}

	private final String url;
	private final ByteCallback callback;
}
