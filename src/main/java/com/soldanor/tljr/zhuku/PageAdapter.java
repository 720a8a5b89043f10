/*
 * Pager adapter over the fragment's pages list, where each page object is the View itself.
 */
package com.soldanor.tljr.zhuku;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class PageAdapter extends PagerAdapter {
	final Tulingzhuku fragment;

	PageAdapter(Tulingzhuku fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object obj) {
		// The page view is removed but kept in pages, so the same view is added again when the
		// page comes back.
		container.removeView(this.fragment.pages.get(position));
	}

	@Override
	public final int getCount() {
		return this.fragment.pages.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// The view is returned as its own key, which isViewFromObject matches by identity.
		container.addView(this.fragment.pages.get(position));
		return this.fragment.pages.get(position);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
