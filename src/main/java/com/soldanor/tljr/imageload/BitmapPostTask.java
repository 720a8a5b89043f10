/*
 * Runnable that sets a decoded bitmap on an ImageView; ImageViewCallback posts it through a
 * Handler, so the view is changed on that handler's thread.
 */
package com.soldanor.tljr.imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class BitmapPostTask implements Runnable {
    private final ImageView view;
    private final Bitmap bitmap;
	final ImageViewCallback owner;

    BitmapPostTask(ImageViewCallback owner, ImageView view, Bitmap bitmap) {
        this.owner = owner;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        view.setImageBitmap(bitmap);
    }
    
}
