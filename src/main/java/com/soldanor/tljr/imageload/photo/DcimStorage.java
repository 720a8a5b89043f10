/*
 * StorageLocation that puts names under a /dcim/ folder at the external storage root, joining the
 * paths by plain string concatenation.
 */
package com.soldanor.tljr.imageload.photo;

import android.os.Environment;

import java.io.File;

public final class DcimStorage extends StorageLocation {
	private static final String DCIM_PATH = "/dcim/";

	@Override
	public final File resolveFile(String name) {
		return new File(Environment.getExternalStorageDirectory() + DCIM_PATH + name);
	}
}
