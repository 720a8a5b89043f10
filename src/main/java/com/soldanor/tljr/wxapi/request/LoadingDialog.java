/*
 * Holds the current loading dialog in one static field shared by every caller. The show methods
 * inflate a layout, start a spinning animation on its image, wrap it in a cancelable Dialog and
 * display it. dismiss closes the dialog and nulls the field. When the user cancels with the back
 * key, the cancel listeners call dismiss, so the field is cleared on that path too and a later
 * show is not blocked by a stale reference.
 */
package com.soldanor.tljr.wxapi.request;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soldanor.tljr.R;

public final class LoadingDialog {
    /**
     * The dialog on screen, or null; show treats null as permission to build a new one.
     */
    private static Dialog dialog;


    /**
     * 关闭对话框
     */
    public static void dismiss() {
        // With nothing held, dismiss does nothing.
        if (dialog != null) {
            dialog.dismiss();
            // Nulling the field is what lets the next show build a fresh dialog.
            dialog = null;
        }
    }

    /**
     * 显示对话框
     */
    public static void show(Activity activity)
        {
            // While a dialog is held, show does nothing, so repeated calls during one load give a
            // single dialog.
            if (dialog == null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View v = inflater.inflate(R.layout.dialog_default_loading, null);

                // main layout of the dialog
                RelativeLayout layout = (RelativeLayout)v.findViewById(R.id.dialog_view);
                Animation loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading_animation);
                ImageView imageView = (ImageView)v.findViewById(R.id.img);

                imageView.startAnimation(loadingAnimation);
                dialog = new Dialog(activity, R.style.dialog_loading_style);
                // Cancelable lets the back key close it; the listener set below then calls dismiss
                // so the field is cleared as well.
                dialog.setCancelable(true);
                dialog.setContentView(layout, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
                dialog.setOnCancelListener(new LoadingCancelListener());

                dialog.show();
        }
    }

    /**
     * 不检查是否已显示，直接创建并显示对话框
     */
    private static void createAndShow(Activity activity) {
        // Builds the same dialog as show; whatever the field held before is replaced, so a later
        // dismiss closes only this new dialog.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.dialog_default_loading, null);

        RelativeLayout layout = (RelativeLayout)v.findViewById(R.id.dialog_view);
        Animation loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading_animation);
        ImageView imageView = (ImageView)v.findViewById(R.id.img);

        imageView.startAnimation(loadingAnimation);
        dialog = new Dialog(activity, R.style.dialog_loading_style);
        dialog.setCancelable(true);
        dialog.setContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        dialog.setOnCancelListener(new LoadingCancelListener());

        dialog.show();
    }

    /**
     * 以另一种布局和样式显示对话框
     */
    private static void showAlt(Activity activity) {
        // Uses the loading_dialog1 layout, animation and style; its AltLoadingCancelListener
        // clears the same static field, so dismiss closes this kind too.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.loading_dialog1, null);

        RelativeLayout layout = (RelativeLayout)v.findViewById(R.id.dialog_view);
        ImageView imageView = (ImageView)v.findViewById(R.id.img);

        imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loading_animation1));
        dialog = new Dialog(activity, R.style.loading_dialog1);
        dialog.setCancelable(true);
        dialog.setContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        dialog.setOnCancelListener(new AltLoadingCancelListener());

        dialog.show();
    }
}
