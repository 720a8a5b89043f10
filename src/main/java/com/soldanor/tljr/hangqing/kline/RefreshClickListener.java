/*
 * Manual refresh: spins rightButton with the rotate_refresh animation and calls loadStockInfo at
 * once, the same loader PeriodicRefreshTask runs every 30 s.
 */
package com.soldanor.tljr.hangqing.kline;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.soldanor.tljr.R;

final class RefreshClickListener
  implements View.OnClickListener
{
  final OneGuActivity activity;

  RefreshClickListener(OneGuActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    this.activity.rightButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.rotate_refresh));
    this.activity.loadStockInfo();
  }
}
