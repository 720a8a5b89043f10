/*
 * Pager adapter that shows a fixed list of fragments in a ViewPager. The first time a page is
 * needed, its fragment is added to the FragmentManager without a container, and its root view is
 * then placed into the pager. The constructor installs this object as both the pager's adapter and
 * its page-change listener. On each page selection it pauses the previous fragment, resumes the
 * new one and reports the index to the optional PageSelectionListener.
 */
package com.soldanor.tljr.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FragmentViewPagerAdapter extends PagerAdapter implements
		OnPageChangeListener {

	private List<Fragment> fragments ;// 页卡内容
	private ViewPager viewPager;// ViewPager对象
	private FragmentManager fragmentManager ;
	/**
	 * Index last reported by onPageSelected; it starts at 0, so the first switch pauses the first
	 * fragment.
	 */
	private int currentPosition = 0;
	
	public FragmentViewPagerAdapter(FragmentManager fragmentManager,
			ViewPager viewPager,List<Fragment> fragments) {
		this.fragments = fragments;
		this.fragmentManager=fragmentManager;
		this.viewPager=viewPager;
		this.viewPager.setAdapter(this);
		this.viewPager.setOnPageChangeListener(this);
	}
	
	// Accessor
	private int getCurrentPosition() {
		return currentPosition;
	}

	private PageSelectionListener getListener() {
		return listener;
	}
	// Mutator
	public final void setListener(PageSelectionListener listener) {
		this.listener = listener;
	}
	private PageSelectionListener listener;

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(fragments.get(position).getView());
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = fragments.get(position);
		// The add is committed and executed at once so that getView() below is already built;
		// adding with only a tag and no container id leaves placing the view to this adapter.
		if (!fragments.get(position).isAdded()){
			FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
			ft.commit();
			fragmentManager.executePendingTransactions();
		}
			
		if (fragments.get(position).getView().getParent() == null) {
			container.addView(fragments.get(position).getView());
		}
		return fragments.get(position).getView();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the fragment's root view itself, so an identity check is enough.
		return view == object;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if(listener!=null){
			PageSelectionListener listener=getListener();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if(listener!=null){
			PageSelectionListener
			listener = getListener();
		}
	}

	@Override
	public void onPageSelected(int position) {
		fragments.get(currentPosition).onPause();
		if (fragments.get(position).isAdded()) {
			fragments.get(position).onResume();
		}
		currentPosition = position;
		if (listener != null) {
			listener.onPageChosen(position);
		}
	}
}
