/*
 * Background read of one serialized preference value. It Base64-decodes and Java-deserializes the
 * stored string, then passes the object to the callback, or null when the key is absent.
 */
package com.soldanor.tljr.appinfo;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

final class PrefReadTask implements Runnable {
	private final String key;
	private final TextCallback callback;

	PrefReadTask(String key, TextCallback callback) {
		this.key = key;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// three threads count AppConfig.loadCount in their callbacks: one at a time
		synchronized (AppConfig.class) {
			try {
				String result = AppConfig.preferences.getString(key, null);
				if (result == null) {
					callback.onResult(null);
				} else {
					// This reverses AppConfig.serialize: the same Base64 flags, then one
					// readObject for the single object written.
					byte[] buf = Base64.decode(result.getBytes(), Base64.DEFAULT);
					ByteArrayInputStream bi = new ByteArrayInputStream(buf);
					ObjectInputStream oi = new ObjectInputStream(bi);
					Object obj = oi.readObject();
					oi.close();
					callback.onResult(obj);
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
}
