/*
 * Serves a URL from the SD-card cache file named by the text after the URL's last slash, and falls
 * back to AppUtil.downloadAsync, which starts one more thread, when that file is missing.
 */
package com.soldanor.tljr.imageload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 从字节流加载本地文件，如果没有则下载
 *
 */
final class CachedFileLoader implements Runnable
{
	CachedFileLoader(String url, ByteCallback callback)
	{
		this.url = url;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		// This is the same name that ByteDownloader writes, so files it has cached are found here.
		File cachedFile = new File(
				AppUtil.sdcardDir
						+ url.substring(url.lastIndexOf("/") + 1));
		if (cachedFile.exists())
		{
			FileInputStream inStream = null;
			try
			{
				inStream = new FileInputStream(cachedFile);
				// 将数据存入内存
				byte[] data = new byte[inStream.available()];
				inStream.read(data);
				inStream.close();
				// 回调
				callback.onLoaded(data);
			} catch (Exception e)
			{
				// A read failure reports null to the callback instead of falling back to a
				// download.
				callback.onLoaded(null);
				e.printStackTrace();
			} finally
			{
				if (inStream != null)
				{
					try
					{
						inStream.close();
					} catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		} else
		{
			AppUtil.downloadAsync(url, callback);
		}

	}

	private final String url;
	private final ByteCallback callback;
}
