package com.soldanor.tljr.hangqing.kline;

import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  final OneGuActivity activity;

  CloseClickListener(OneGuActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Only finishes the activity. No other cleanup happens here.
   */
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
