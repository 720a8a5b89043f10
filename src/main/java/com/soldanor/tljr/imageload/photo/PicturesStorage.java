/*
 * StorageLocation that resolves names inside the shared public Pictures directory; CameraHelper
 * passes an empty name to get the directory.
 */
package com.soldanor.tljr.imageload.photo;

import android.os.Environment;

import java.io.File;

public final class PicturesStorage extends StorageLocation {
	@Override
	public final File resolveFile(String name) {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		return new File(dir, name);
	}
}
