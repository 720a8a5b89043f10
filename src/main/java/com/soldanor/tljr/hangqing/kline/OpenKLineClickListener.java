package com.soldanor.tljr.hangqing.kline;

import android.view.View;

/**
 * 点击图表区域，以当前周期打开全屏K线
 */
final class OpenKLineClickListener implements View.OnClickListener {
    final OneGuActivity activity;

    OpenKLineClickListener(OneGuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openKLine();
    }
}
