/*
 * Builds and drives the home screen's banner carousel. The constructor parses
 * StartActivity.bannerInfo, a JSON array of objects with picUrl, toUrl and title, into the static
 * imageUrls, linkUrls and titles arrays. It then creates one ImageView page and one dot per entry
 * and attaches BannerPagerAdapter and HomePageChangeListener. refreshBanner reparses the same
 * string later and reloads images into the existing pages, and nextBanner steps the pager with
 * wraparound. BannerClickListener shares the static arrays and indexes them by page.
 */
package com.soldanor.tljr.shouye;

import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldanor.tljr.R;
import com.soldanor.tljr.StartActivity;
import com.soldanor.tljr.imageload.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BannerPanel {
	/**
	 * 首页头的banner
	 */
	//广告图连接
    public static String[] linkUrls = new String[] {
            "http://www.taobao.com",
            "http://www.taobao.com", "http://www.taobao.com", "http://www.taobao.com",
            "http://www.taobao.com" };
    // 广告名称
    public static String[] titles = new String[]  {"示例甲", "沪港通",  "示例乙",
            "示例丙", "示例丁"};
	// 广告栏图片集合
	public static String[] imageUrls = {
			"http://assets.example/banner/img_banner.png",
			"http://assets.example/banner/img_banner1.png",
			"http://assets.example/banner/img_banner2.png",
			"http://assets.example/banner/img_banner3.png",
			"http://assets.example/banner/img_banner4.png" };

	ShouYe home;
	private View root;
	private ViewPager pager = null;
	/**
	 * Pages in order; the list's size sets the page count, the dot count and the point where
	 * nextBanner wraps.
	 */
	List<ImageView> bannerViews = null;
    /**
     * One indicator per page; dot 0 starts with banner_dot2 and every other dot with banner_dot1.
     */
    ImageView[] dots = null;


	public BannerPanel(ShouYe shouYe) {
		System.err.println("初始化首页头");
		home = shouYe;
		root = home.rootView;
		initBanner();
	}

	private final void initBanner() {
		// An empty string skips parsing and keeps the current arrays, which start as the built-in
		// defaults.
		if (!StartActivity.bannerInfo.equals("")) {
			try {
				JSONArray banners = new JSONArray(StartActivity.bannerInfo);
				// The arrays are replaced only once every entry is parsed. A JSONException keeps
				// the old ones.
				String[] pics = new String[banners.length()];
				String[] links = new String[banners.length()];
				String[] names = new String[banners.length()];
				for (int i = 0; i < banners.length(); i++) {
					JSONObject banner = banners.getJSONObject(i);
					pics[i] = banner.getString("picUrl");
					links[i] = banner.getString("toUrl");
					names[i] = banner.getString("title");
				}
				imageUrls = pics;
				linkUrls = links;
				titles = names;
			} catch (JSONException e) {
                e.printStackTrace();
            }
		}

		pager = (ViewPager) root.findViewById(R.id.view_pager);
		bannerViews = new ArrayList<ImageView>();
		// One page per imageUrls entry, at most as many as R.array.banner_image holds. The
		// resource drawable is the background while the URL image loads.
		TypedArray images = home.getActivity().getResources()
				.obtainTypedArray(R.array.banner_image);
		// For example, 5 URLs and a 4-entry resource array give 4 pages and 4 dots.
		for (int i = 0; i < Math.min(images.length(), imageUrls.length); i++) {
			ImageView imageView = new ImageView(home.getActivity());
			imageView.setBackgroundResource(images.getResourceId(i, -1));
			AppUtil.loadImage(imageUrls[i], imageView, home.mainHandler);
			bannerViews.add(imageView);
			imageView.setOnClickListener(new BannerClickListener(this, i));
        }
		// The TypedArray is recycled once all resource ids have been read from it.
		images.recycle();
        dots = new ImageView[bannerViews.size()];
        LinearLayout parent = (LinearLayout) root.findViewById(R.id.llyDot);
        for (int i = 0; i < bannerViews.size(); i++) {
			dots[i] = new ImageView(home.getActivity());
			AppUtil.adaptLayout(dots[i]);
			if (i == 0)
                dots[i].setBackgroundResource(R.drawable.banner_dot2);
            else
                dots[i].setBackgroundResource(R.drawable.banner_dot1);
			// A right padding of 10 spaces the dots apart.
			dots[i].setPadding(0, 0, 10, 0);
			parent.addView(dots[i]);
        }
		// The adapter reads bannerViews, so the list is filled before the adapter is set.
		pager.setAdapter(new BannerPagerAdapter(this));
        pager.setOnPageChangeListener(new HomePageChangeListener(this));
	}

	/**
	 * Reparses bannerInfo and reloads images into the existing views. The page count and click
	 * listeners stay the same; pages past the new entries keep their image and open nothing.
	 */
	public final void refreshBanner(){
		if (!StartActivity.bannerInfo.equals("")) {
			try {
				JSONArray banners = new JSONArray(StartActivity.bannerInfo);
				String[] pics = new String[banners.length()];
				String[] links = new String[banners.length()];
				String[] names = new String[banners.length()];
				for (int i = 0; i < banners.length(); i++) {
					JSONObject banner = banners.getJSONObject(i);
					pics[i] = banner.getString("picUrl");
					links[i] = banner.getString("toUrl");
					names[i] = banner.getString("title");
				}
				imageUrls = pics;
				linkUrls = links;
				titles = names;
			} catch (JSONException e) {
                e.printStackTrace();
            }
		}
		// No page is added here, so URLs beyond the existing page count are ignored.
		for (int i = 0; i < Math.min(bannerViews.size(), imageUrls.length); i++) {
			AppUtil.loadImage(imageUrls[i], bannerViews.get(i), home.mainHandler);
		}
	}

	/**
	 * Moves to the next page, and from the last page back to page 0.
	 */
	public final void nextBanner(){
		// With 5 pages, item 4 goes back to 0 and item 2 goes to 3. With no pages the check
		// against -1 holds, and item 0 is requested.
		if (pager.getCurrentItem() >= bannerViews.size() - 1) {
			pager.setCurrentItem(0);
		} else {
			pager.setCurrentItem(pager.getCurrentItem() + 1);
		}
	}
}
