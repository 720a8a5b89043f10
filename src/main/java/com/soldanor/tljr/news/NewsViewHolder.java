/*
 * Caches a row's child views, set as the row tag, so recycled rows skip view lookups; it has three
 * multi-image slots.
 */
package com.soldanor.tljr.news;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class NewsViewHolder {
	TextView timeView;      //时间
	TextView subtitleView;
	TextView sourceView;   //来源
	ImageView photoView;
	ImageView singleImageView;
	LinearLayout multiImageLayout;
	ImageView[] multiImageViews = new ImageView[3];
}
