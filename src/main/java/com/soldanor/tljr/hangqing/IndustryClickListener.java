/*
 * Opens ThemeActivity for a stock row's industry blocks, passing the list through the static
 * ThemeActivity.themes field and only the key "industry" in the extras.
 */
package com.soldanor.tljr.hangqing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class IndustryClickListener implements android.view.View.OnClickListener {
    final StockRow row;

    IndustryClickListener(StockRow stockrow)
    {
        row = stockrow;
    }

    @Override
    public final void onClick(View view)
    {
        // A row with no blocks does nothing.
        if(row.blocks.size() > 0)
        {
            ThemeActivity.themes = row.blocks;
            Intent intent = new Intent(row.activity, ThemeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("key", "industry");
            intent.putExtras(bundle);
            row.activity.startActivity(intent);
        }
    }
}
