/*
 * Click handler that finishes the activity it was built with, closing that screen.
 */
package com.soldanor.tljr.hangqing.kline;

import android.app.Activity;
import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  final Activity activity;

  CloseClickListener(Activity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
