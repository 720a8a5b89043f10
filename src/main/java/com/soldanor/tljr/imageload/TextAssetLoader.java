/*
 * Reads an asset as UTF-8 text on its own thread and passes the whole text to callback.onResult.
 */
package com.soldanor.tljr.imageload;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.appinfo.TextCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * load text file from asset
 *
 */
final class TextAssetLoader implements Runnable
{
	TextAssetLoader(String path, TextCallback callback)
	{
		this.path = path;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		try
		{
			InputStream is = MyApplication.getInstance()
					.getResources().getAssets().open(path);
			InputStreamReader in = new InputStreamReader(is, "utf-8");
			BufferedReader br = new BufferedReader(in);
			// Lines are appended without line breaks, so the result has no newlines.
			String line = "", result = "";
			while ((line = br.readLine()) != null)
			{
				result += line;
			}
			br.close();
			callback.onResult(result);
		} catch (Exception e)
		{
			// On any failure the callback is never called, so callers get no result at all rather
			// than an error.
			e.printStackTrace();
		}
	}

	private final String path;
	private final TextCallback callback;
}
