/*
 * Runs on the main thread and shows or hides the activity's progressDialog according to what. Any
 * other value is ignored, and progressDialog must exist before the first message arrives.
 */
package com.soldanor.tljr.hangqing.kline;

import android.os.Handler;
import android.os.Message;

/**
 * 个股详情页的消息：1 显示加载框，2 关闭加载框。图表控制类在请求前后发送。
 */
final class QuoteHandler extends Handler {
    final OneGuActivity activity;

    QuoteHandler(OneGuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.progressDialog.show();
                break;
            case 2:
                activity.progressDialog.dismiss();
                break;
        }
    }
}
