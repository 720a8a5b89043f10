/*
 * Static helpers that wipe app storage by deleting everything under a directory, depth first. Each
 * keeps the directory itself, except deleteFile, which also removes the given path.
 */
package com.soldanor.tljr.imageload;

import android.content.Context;

import java.io.File;

/**
 * 清除应用数据：数据库、图片缓存、文件、缓存和设置。
 */
public final class DataCleaner {

	private DataCleaner() {
	}

	public static void clearDatabases(Context context) {
		deleteContents(new File(context.getApplicationInfo().dataDir, "databases"));
	}

	/** The image cache that AppUtil.loadImage writes. */
	public static void clearImages(Context context) {
		deleteContents(new File(AppUtil.sdcardDir));
	}

	public static void clearFiles(Context context) {
		deleteContents(context.getFilesDir());
	}

	public static void clearCaches(Context context) {
		deleteContents(context.getCacheDir());
	}

	public static void clearPreferences(Context context) {
		deleteContents(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
	}

	/**
	 * Works for a file or a directory: any contents go first, then the path itself.
	 */
	public static void deleteFile(String path) {
		File file = new File(path);
		deleteContents(file);
		file.delete();
	}

	/**
	 * Recurses into each child before deleting it, because File.delete fails on a non-empty
	 * directory. A plain file or missing path lists as null and returns at once, and failed
	 * deletes are ignored.
	 */
	private static void deleteContents(File dir) {
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			deleteContents(child);
			child.delete();
		}
	}
}
