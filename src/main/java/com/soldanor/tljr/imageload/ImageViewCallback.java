/*
 * ByteCallback that decodes the received image bytes into a Bitmap and posts a BitmapPostTask to
 * its Handler, so the ImageView is changed on the handler's thread rather than the loader's.
 */
package com.soldanor.tljr.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

final class ImageViewCallback implements ByteCallback {

	private final Handler handler;
	private final ImageView view;

	ImageViewCallback(Handler handler, ImageView view) {
		this.handler = handler;
		this.view = view;
	}

	@Override
	public final void onLoaded(byte[] data) {
		// The loaders send null when a read or download fails; the view then keeps its current
		// image.
		if (data != null) {
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);			

				handler.post(new BitmapPostTask(this, view, bitmap));
			
		}
	}
}
