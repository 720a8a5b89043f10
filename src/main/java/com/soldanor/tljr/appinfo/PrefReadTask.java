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
		Object obj = null;
		try {
			String result = AppConfig.preferences.getString(key, null);
			if (result != null) {
				byte[] buf = Base64.decode(result.getBytes(), Base64.DEFAULT);
				ByteArrayInputStream bi = new ByteArrayInputStream(buf);
				ObjectInputStream oi = new ObjectInputStream(bi);
				obj = oi.readObject();
				oi.close();
			}
		} catch (Throwable e) {
			// unreadable data counts as none, so the load still completes
			e.printStackTrace();
		}
		// the reads report one at a time, as each callback counts AppConfig.loadCount
		synchronized (AppConfig.class) {
			callback.onResult(obj);
		}
	}
}
