/*
 * Publishes the cache path only through the static AppUtil.sdcardDir field, which is set from a
 * named background thread.
 */
package com.soldanor.tljr;

import android.os.Environment;

import com.soldanor.tljr.imageload.AppUtil;

import java.io.File;

/**
 * 启动时在后台线程建好图片缓存目录(外部存储下的tljr)，并让AppUtil.sdcardDir指向它；
 * AppUtil写缓存文件时只会建最后一级目录。
 */
final class CacheInitializer extends Thread
{
	CacheInitializer(MyApplication application)
	{
		super("CacheInitializer");
	}

	@Override
	public void run()
	{
		File dir = new File(Environment.getExternalStorageDirectory(), "tljr");
		// If the directory neither exists nor can be made, sdcardDir keeps whatever value it
		// already had.
		if (dir.isDirectory() || dir.mkdirs())
		{
			AppUtil.sdcardDir = dir.getAbsolutePath() + "/";
		}
		System.out.println("缓存目录:" + AppUtil.sdcardDir);
	}
}
