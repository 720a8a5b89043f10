/*
 * Bitmap helpers for thumbnails. readExifRotation turns a file's EXIF orientation into degrees.
 * cropRotateThumbnail rotates a bitmap, uses computeCropRect and computeFitRect to choose the
 * source region and the output size, then draws one into the other. computeSampleSize serves
 * decodeResourceScaled, which decodes a resource downsampled in two passes.
 */
package com.soldanor.tljr.imageload.photo;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

public final class ImageUtils {

	/**
	 * 读取图片的Exif信息,返回其屏幕需求的方向(0度,90度旋转等)
	 */
	public static int readExifRotation(String filePath) {
		// A missing tag, any tag value other than the three rotations, or a read failure all give
		// 0.
		int result = 0;
		try {
			switch (new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				result = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				result = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				result = 270;
				break;
			}
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * Integer division gives the factor. In FIT mode, a 1000×500 source and a 100×100 target have
	 * srcRatio 2 > 1, giving 1000/100 = 10; CROP uses the other side, 500/100 = 5. A source
	 * smaller than the target gives 0, which BitmapFactory treats as 1.
	 */
	private static int computeSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode mode) {
		int sampleSize = 1;
		float srcRatio = srcWidth / (float) srcHeight;
		float dstRatio = dstWidth / (float) dstHeight;
		if (mode == ScaleMode.FIT) {
			sampleSize = srcRatio > dstRatio ? srcWidth / dstWidth : srcHeight / dstHeight;
		} else {
			sampleSize = srcRatio > dstRatio ? srcHeight / dstHeight : srcWidth / dstWidth;
		}

		return sampleSize;
	}

	/**
	 * Returns -1 when the query gives no cursor or more or fewer than one row.
	 */
	private static int queryOrientation(Context context, Uri uri) {
		// 试着根据uri来获取方向
		int orientation = -1;
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);
		// 有可能得到多张结果,那我们认为这次操作不正常
		if (cursor != null && cursor.getCount() == 1) {
			cursor.moveToFirst();
			orientation = cursor.getInt(0);

		}
		if (cursor != null) {
			cursor.close();
		}

		return orientation;
	}

	private static Bitmap decodeResourceScaled(Resources res, int id, int dstWidth, int dstHeight, ScaleMode mode) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass fills only outWidth and outHeight; the second decodes the pixels with the
		// computed sample size.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, id, options);
		options.inJustDecodeBounds = false;
		options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight, mode);
		return BitmapFactory.decodeResource(res, id, options);
	}

	public static Bitmap cropRotateThumbnail(Bitmap srcBitmap, ScaleMode mode, int orientation) {
		Matrix m = new Matrix();
		// Rotating first makes the crop use the rotated size: a 400×300 bitmap rotated by 90
		// becomes 300×400.
		m.preRotate(orientation);
		Bitmap bitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), m, true);
		// Both target sides are 120, so CROP always gives a 120×120 square, while FIT gives at
		// most 120 on the longer side.
		int ThumbnailSize = 120;
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		final Rect srcRect = computeCropRect(width, height, ThumbnailSize, ThumbnailSize, mode); // 计算原图的矩形
		final Rect dstRect = computeFitRect(width, height, ThumbnailSize, ThumbnailSize, mode); // 计算新位图的矩形
		Log.i("srcRect", srcRect.toString() + "");
		Log.i("dstRect", dstRect.toString() + "");
		Bitmap result = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888); // 创建一个新位图
		final Canvas canvas = new Canvas(result); // 按定义需求来得到位图
		canvas.drawBitmap(bitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
		bitmap.recycle(); // 回收原始位图
		return result;
	}

	private static Rect computeCropRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode mode) {
		Rect srcRect;
		if (mode == ScaleMode.CROP) {
			float dstRatio = dstWidth / (float) dstHeight;
			// CROP keeps a centred region with the target's aspect ratio: a 400×300 source against
			// 120×120 (ratio 1) gives margin 300 and start 50, so Rect(50,0,350,300).
			if ((srcWidth / (float) srcHeight) > dstRatio) {
				final int margin = (int) (srcHeight * dstRatio);
				final int start = (srcWidth - margin) / 2;
				srcRect = new Rect(start, 0, start + margin, srcHeight);
			} else {
				final int margin = (int) (srcWidth / dstRatio);
				final int start = (srcHeight - margin) / 2;
				srcRect = new Rect(0, start, srcWidth, start + margin);
			}
		} else {
			// FIT takes the whole source and leaves the scaling to computeFitRect.
			srcRect = new Rect(0, 0, srcWidth, srcHeight);
		}

		return srcRect;
	}

	private static Rect computeFitRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode mode) {
		float srcRatio;
		Rect dstRect;
		if (mode == ScaleMode.FIT) {
			srcRatio = srcWidth / (float) srcHeight;
			// FIT bounds the longer side: a 400×300 source (ratio 1.33) into 120×120 gives
			// Rect(0,0,120,90).
			if (srcRatio > dstWidth / (float) dstHeight) {
				dstRect = new Rect(0, 0, dstWidth, (int) (dstWidth / srcRatio));
			} else {
				dstRect = new Rect(0, 0, (int) (dstHeight * srcRatio), dstHeight);
			}
		} else {
			// CROP always fills the whole target, since its source rectangle already has the
			// target's aspect ratio.
			dstRect = new Rect(0, 0, dstWidth, dstHeight);
		}
		return dstRect;
	}

}
