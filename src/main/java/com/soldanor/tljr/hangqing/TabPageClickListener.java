package com.soldanor.tljr.hangqing;

import android.view.View;

final class TabPageClickListener implements View.OnClickListener {
	final PagerTabs holder;

	TabPageClickListener(PagerTabs panel) {
		holder = panel;
	}

	@Override
	public final void onClick(View v) {
		// Maps the three tab view ids to pager pages 0, 1 and 2; any other id is ignored.
		switch (v.getId()) {
			case 2131427542:
				holder.pager.setCurrentItem(0);
				break;
			case 2131427543:
				holder.pager.setCurrentItem(1);
				break;
			case 2131427544:
				holder.pager.setCurrentItem(2);
				break;
			default:
				break;
		}
	}
}
