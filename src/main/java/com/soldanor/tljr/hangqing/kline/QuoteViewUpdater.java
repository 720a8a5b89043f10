/*
 * Copies a positional quote array into the activity's text views and stamps statusText with the
 * current time plus "更新". Each array index always feeds the same view, so the server's field order
 * is what this code depends on. Missing entries read as empty strings through optString.
 */
package com.soldanor.tljr.hangqing.kline;

import org.json.JSONArray;

import com.soldanor.tljr.imageload.AppUtil;

final class QuoteViewUpdater
  implements Runnable
{
  final QuoteResponseCallback callback;
  private final JSONArray quotes;

  QuoteViewUpdater(QuoteResponseCallback callback, JSONArray quotes)
  {
    this.callback = callback;
    this.quotes = quotes;
  }
  
  public final void run()
  {
    this.callback.activity.statusText.setText(AppUtil.currentDateTime() + "更新");
    this.callback.activity.openPrice.setText(this.quotes.optString(0));
    // optDouble yields NaN for a missing or non-numeric entry, and NaN > 0 is false, so such
    // entries are colored green; entry 8 colors both openPrice and highPrice.
    this.callback.activity.openPrice.setTextColor(this.quotes.optDouble(8) > 0.0D ? AppUtil.redColor : AppUtil.greenColor);
    this.callback.activity.volume.setText(this.quotes.optString(1));
    this.callback.activity.prevClose.setText(this.quotes.optString(2));
    // Entries 3 and 4 are divided by 10000 before formatting, so 1234567 becomes 123.4567 before
    // priceFormat and the suffix are applied; an empty entry gives blank text instead of a bare
    // suffix.
    this.callback.activity.amount.setText(this.quotes.optString(3).equals("") ? ""
        : this.callback.activity.priceFormat.format(this.quotes.optDouble(3) / 10000.0D) + "万手");
    this.callback.activity.changeRate.setText(this.quotes.optString(4).equals("") ? ""
        : this.callback.activity.priceFormat.format(this.quotes.optDouble(4) / 10000.0D) + "亿");
    this.callback.activity.floatValue.setText(this.quotes.optString(5) + "%");
    this.callback.activity.peRatio.setText(this.quotes.optString(6));
    this.callback.activity.marketValue.setText(this.quotes.optString(7));
    this.callback.activity.highPrice.setTextColor(this.quotes.optDouble(8) > 0.0D ? AppUtil.redColor : AppUtil.greenColor);
    this.callback.activity.highPrice.setText(this.quotes.optString(8));
    // Entry 9 is shown with a percent sign and colored by its own sign.
    this.callback.activity.lowPrice.setText(this.quotes.optString(9) + "%");
    this.callback.activity.lowPrice.setTextColor(this.quotes.optDouble(9) > 0.0D ? AppUtil.redColor : AppUtil.greenColor);
    this.callback.activity.amplitude.setText(this.quotes.optString(10));
    this.callback.activity.eps.setText(this.quotes.optString(11));
    this.callback.activity.netAsset.setText(this.quotes.optString(12));
    // Entries 13 and 15 are formatted without scaling, while entry 14 keeps its raw text and gets
    // a percent sign.
    this.callback.activity.turnover.setText(this.quotes.optString(13).equals("") ? ""
        : this.callback.activity.priceFormat.format(this.quotes.optDouble(13)) + "亿");
    this.callback.activity.volumeRatio.setText(this.quotes.optString(14).equals("") ? ""
        : this.quotes.optString(14) + "%");
    this.callback.activity.limitUp.setText(this.quotes.optString(15).equals("") ? ""
        : this.callback.activity.priceFormat.format(this.quotes.optDouble(15)) + "亿");
    String codeText;
	// Funds show only "基金" and the code; other securities show market, code and entry 16 in
	// parentheses.
	if (this.callback.activity.isFund){
		codeText = "基金" + this.callback.activity.stockCode;
	}else{
		codeText = this.callback.activity.market + this.callback.activity.stockCode + " (" + this.quotes.optString(16) + ")";
	}
    this.callback.activity.codeView.setText(codeText);
  }
}
