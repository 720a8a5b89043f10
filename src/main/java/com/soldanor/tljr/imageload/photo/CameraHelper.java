/*
 * Starts a camera-capture or gallery-pick activity for an Activity and turns the image that comes
 * back into 120×120 PNG bytes. For a capture, startRequest records the mode, creates a timestamped
 * .jpg in the storage directory and keeps its path in photoPath. Once the result arrives,
 * readCapturedPhoto decodes that file, while readImageBytes handles a picked image's Uri. Both
 * paths go through ImageUtils.cropRotateThumbnail and PNG compression. The StorageLocation picked
 * in the constructor decides which directory is used.
 */
package com.soldanor.tljr.imageload.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CameraHelper {

	public static final int REQUEST_CAPTURE = 1;
	public static final int REQUEST_PICK = 2;

	private static final String FILE_PREFIX = "IMG_";
	private static final String FILE_SUFFIX = ".jpg";

	private Activity activity;

	private StorageLocation storage = null;
	private String photoPath;
	private int mode;

	public CameraHelper(Activity activity) {
		this.activity = activity;
		// getExternalStoragePublicDirectory needs API 8, so older releases fall back to a /dcim/
		// folder on external storage.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			storage = new PicturesStorage();
		} else {
			/* 版本兼容 */
			storage = new DcimStorage();
		}
	}

	/**
	 * Sends a media-scanner broadcast for photoPath so the file gets indexed. photoPath must be
	 * non-null here, because new File(null) throws.
	 */
	private void scanFile() {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		File f = new File(photoPath);
		Uri contentUri = Uri.fromFile(f);
		mediaScanIntent.setData(contentUri);
		activity.sendBroadcast(mediaScanIntent);
	}

	/**
	 * Creates a unique IMG_<timestamp>_<random>.jpg and records its absolute path in photoPath. If
	 * storage is unmounted or the directory can't be made, storageDir is null and createTempFile
	 * uses the system temp directory.
	 */
	private File createImageFile() throws IOException {
        String imageFileName = FILE_PREFIX + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
		File storageDir = null;

		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			storageDir = storage.resolveFile("");

			if (storageDir != null) {
				// mkdirs returns false when the directory already exists, so failure means a false
				// result and no directory.
				if (!storageDir.mkdirs()) {
					if (!storageDir.exists()) {
						Log.d("CameraSample", "failed to create directory");
						storageDir = null;
					}
				}
			}
		}
		File image = File.createTempFile(imageFileName, FILE_SUFFIX, storageDir);
		photoPath = image.getAbsolutePath();

        return image;
	}

    /**
     * Uses the same naming and directory rules as createImageFile but does not change photoPath.
     */
    private File createTempImageFile() throws IOException {
		String imageFileName = FILE_PREFIX + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
		File storageDir = null;

		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			storageDir = storage.resolveFile("");

			if (storageDir != null) {
				if (!storageDir.mkdirs()) {
					if (!storageDir.exists()) {
						Log.d("CameraSample", "failed to create directory");
						storageDir = null;
					}
				}
			}

		}
		File image = File.createTempFile(imageFileName, FILE_SUFFIX, storageDir);
		return image;

	}

    private static String emptyPath() {
		return "";
	}

	/**
	 * Returns the storage directory, created if needed, or null when storage is unmounted or the
	 * directory can't be created.
	 */
	private File getStorageDirectory() {
		File storageDir = null;

		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			storageDir = storage.resolveFile("");

			if (storageDir != null) {
				if (!storageDir.mkdirs()) {
					if (!storageDir.exists()) {
						Log.d("CameraSample", "failed to create directory");
						storageDir = null;
					}
				}
			}
		}

		return storageDir;
	}

	public final int getMode() {
		return mode;
	}

	public final void startRequest(int mode, int requestCode) {
		// The mode is stored even when it matches neither constant; in that case no Intent is
		// built and nothing is launched.
		this.mode = mode;
		Intent request = null;

		switch (mode) {
		case REQUEST_CAPTURE:
			request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			try {
                // This block inlines createImageFile's naming and directory fallback.
                String imageFileName = FILE_PREFIX + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
				File storageDir = null;

				String state = Environment.getExternalStorageState();
				if (Environment.MEDIA_MOUNTED.equals(state)) {
					storageDir = storage.resolveFile("");

					if (storageDir != null) {
						if (!storageDir.mkdirs()) {
							if (!storageDir.exists()) {
								Log.d("CameraSample", "failed to create directory");
								storageDir = null;
							}
						}
					}

				}
				File photo = File.createTempFile(imageFileName, FILE_SUFFIX, storageDir);
				photoPath = photo.getAbsolutePath();

				// With EXTRA_OUTPUT, the camera app writes the full-size photo into this file
				// instead of returning only a small thumbnail.
				request.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			} catch (IOException e) {
				e.printStackTrace();
				// The capture still starts, but with no output file; because photoPath is null,
				// readCapturedPhoto returns null afterwards.
				photoPath = null;
			}
			break;
		case REQUEST_PICK:
			request = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			break;
		}

		if (request != null) {
			activity.startActivityForResult(request, requestCode);
		}
	}

	/**
	 * Loads the full bitmap behind uri, rotates it by the MediaStore orientation column, crops it
	 * to 120×120 and returns PNG bytes. Any exception gives null.
	 */
	public final byte[] readImageBytes(Uri uri) {
		byte[] bytes = null;
		Bitmap photo = null;
		Bitmap resultBitmap = null;
		ByteArrayOutputStream baos = null;
		try {
			photo = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
			ScaleMode sm = ScaleMode.CROP;

			// 根据uri获取图片旋转角度
			int orientation = 0;
			Cursor cr = activity.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);
			// The orientation is used only when exactly one row matches. Otherwise it stays 0.
			if (cr != null && cr.getCount() == 1) {
				cr.moveToFirst();
				orientation = cr.getInt(0);
			}
			if (cr != null) {
				cr.close();
			}

			resultBitmap = ImageUtils.cropRotateThumbnail(photo, sm, orientation);
			photo.recycle();// 回收装原图位图的内存
			baos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value 50 has no effect on the output.
			resultBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
			bytes = baos.toByteArray();
			System.out.println("photo:" + (bytes == null) + "  length:" + bytes.length);

			try {
				baos.close();
				resultBitmap.recycle();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
			bytes = null;
		}
		return bytes;
	}

	/**
	 * Decodes the file that the capture branch recorded, at half size, applies its EXIF rotation
	 * and returns 120×120 PNG bytes. It returns null when no path is recorded, and it clears
	 * photoPath, so a second call also returns null.
	 */
	public final byte[] readCapturedPhoto() {
		byte[] bytes = null;
		Bitmap photo = null;
		Bitmap resultBitmap = null;
		if (photoPath != null) {
			// 第一步 得到原位图
			BitmapFactory.Options options = new BitmapFactory.Options();
			// For example, a 3264×2448 photo decodes as 1632×1224 before the 120×120 crop.
			options.inSampleSize = 2;// 压缩图片进行等比缩放,宽高各原来的1/2,但效率比较高
			options.inPreferredConfig = Bitmap.Config.RGB_565;// 拍照得到的图片格式为jpg,解码使用16位像素
			options.inPurgeable = true; // 设置位图的缓冲区可释放
			options.inInputShareable = true;
			photo = BitmapFactory.decodeFile(photoPath, options);

			// 第二步 对原位图进行缩放 得到新位图
			ScaleMode sm = ScaleMode.CROP;
			// Rotation is read from the file's EXIF tag here, not from the MediaStore column used
			// for picked images.
			int orientation = ImageUtils.readExifRotation(photoPath);
			resultBitmap = ImageUtils.cropRotateThumbnail(photo, sm, orientation);
			photo.recycle();
			photoPath = null;

			// 第三步,对缩放完的图片进行后续处理(用位图写入流)
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			resultBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
			bytes = baos.toByteArray();

			try {
				baos.close();
				resultBitmap.recycle();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return bytes;
	}
}
