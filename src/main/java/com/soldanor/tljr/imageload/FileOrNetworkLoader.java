/*
 * Runnable that serves a URL's bytes from the sdcard cache when a file named after the URL's last
 * segment exists there, and otherwise hands the URL and the same callback to AppUtil.fetchAsync.
 * From the cache, the callback gets the file contents, or null if reading throws.
 */
package com.soldanor.tljr.imageload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

final class FileOrNetworkLoader implements Runnable {
	private final String url;
	private final ByteCallback callback;

	FileOrNetworkLoader(String url, ByteCallback callback) {
		this.url = url;
		this.callback = callback;

	}

	@Override
	public final void run() {
			// The last segment, slash included, is appended to AppUtil.sdcardDir. A URL with no
			// slash makes lastIndexOf return -1 and substring throw.
			File file = new File(AppUtil.sdcardDir + url.substring(url.lastIndexOf("/"), url.length()));

			if (file.exists()) {
				System.out.println("本地读取");
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
					byte[] data = new byte[fis.available()];
					fis.read(data);
					fis.close();
					callback.onLoaded(data);
				} catch (Exception e) {
					callback.onLoaded(null);
					e.printStackTrace();
				} finally {
					if (fis != null)
						try {
							fis.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
				}
			} else {
				System.out.println("网络下载");
				AppUtil.fetchAsync(url, callback);
			}		
	}
}
