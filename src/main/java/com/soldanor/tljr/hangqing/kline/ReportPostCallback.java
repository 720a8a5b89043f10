/*
 * Logs the news or report response to standard error, then posts a NewsListUpdater with the same
 * type to the activity's handler, which rebuilds the list there.
 */
package com.soldanor.tljr.hangqing.kline;

import com.soldanor.tljr.imageload.HttpCallback;

final class ReportPostCallback implements HttpCallback
{
  final OneGuActivity activity;
  private final String type;

  ReportPostCallback(OneGuActivity activity, String type)
  {
    this.activity = activity;
    this.type = type;
  }
  
  @Override
  public final void onResponse(String response)
  {
    System.err.println("提交返回:" + response);
    this.activity.handler.post(new NewsListUpdater(this, this.type, response));
  }
}
