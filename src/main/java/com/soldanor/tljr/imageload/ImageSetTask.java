/*
 * Runnable that, when run, sets the stored bitmap on the stored ImageView; unlike BitmapPostTask
 * it holds no reference to a callback.
 */
package com.soldanor.tljr.imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ImageSetTask implements Runnable {
    private final ImageView view;
    private final Bitmap bitmap;

    ImageSetTask(ImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        view.setImageBitmap(bitmap);
    }
    
}
