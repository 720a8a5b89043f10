/*
 * Opens the given url in WebActivity when clicked, passing url and name as string extras under the
 * keys "url" and "name"; OneGuActivity is the context that starts it.
 */
package com.soldanor.tljr.hangqing.kline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldanor.tljr.WebActivity;

final class OpenUrlClickListener
  implements View.OnClickListener
{
  final OneGuActivity activity;
  private final String url;
  private final String name;

  OpenUrlClickListener(OneGuActivity activity, String url, String name)
  {
    this.activity = activity;
    this.url = url;
    this.name = name;
  }
  
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity, WebActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", this.url);
    bundle.putString("name", this.name);
    intent.putExtras(bundle);
    this.activity.startActivity(intent);
  }
}
