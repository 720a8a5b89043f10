/*
 * For the volume chart: every touch event first calls OneGuActivity.dismissOnTouch, then the chart
 * processes the touch normally.
 */
package com.soldanor.tljr.hangqing.kline;

import android.view.MotionEvent;
import android.view.View;

final class VolumeChartTouchListener implements View.OnTouchListener
{
  final OneGuActivity activity;

  VolumeChartTouchListener(OneGuActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Returns false, so after dismissOnTouch the view still receives the touch.
   */
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.activity.dismissOnTouch();
    return false;
  }
}
