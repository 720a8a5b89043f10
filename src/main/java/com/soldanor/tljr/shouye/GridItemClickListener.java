/*
 * Opens OneGuActivity for the tapped grid cell. The stock's code, name, market and key, plus type
 * 1, go into the intent's bundle.
 */
package com.soldanor.tljr.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.soldanor.tljr.hangqing.kline.OneGuActivity;

final class GridItemClickListener implements AdapterView.OnItemClickListener {

	final StockGridManager owner;

	GridItemClickListener(StockGridManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// owner.owner is the ShouYe fragment. Its activity both builds and starts the intent, so
		// the fragment must be attached when the tap arrives, and stockList must still match the
		// cells on screen.
		Intent intent = new Intent(owner.owner.getActivity(),
				OneGuActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("code", StockGridManager.stockList.get(position)
				.getStock().getCode());
		bundle.putString("name",
				StockGridManager.stockList.get(position).getStock().getName());
		bundle.putString("market",
				StockGridManager.stockList.get(position).getStock().getMarket());
		bundle.putString("key",
				StockGridManager.stockList.get(position).getStock().getKey());
		bundle.putInt("type", 1);
		intent.putExtras(bundle);
		owner.owner.getActivity().startActivity(intent);
	}
}
