/*
 * Maps clicks on three header labels to pager pages 0, 1 and 2 through the holder's pager. A click
 * from any other view id changes nothing.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

import com.soldanor.tljr.R;

final class TabPageClickListener implements View.OnClickListener {
	final PagerTabs holder;

	TabPageClickListener(PagerTabs panel) {
		holder = panel;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
			case R.id.txt_zixuan:
				holder.pager.setCurrentItem(0);
				break;
			case R.id.txt_guzhi:
				holder.pager.setCurrentItem(1);
				break;
			case R.id.txt_zhangdie:
				holder.pager.setCurrentItem(2);
				break;
			default:
				break;
		}
	}
}
