/*
 * Binds a list of news items to list rows, reusing each row's views through a holder stored as the
 * row tag. Each row shows a trimmed time, the subtitle and the source, hiding either of the last
 * two when it is empty. It also shows no image, one image, or up to three images, taken from a
 * '|'-separated URL string and loaded through the shared image loader and options from
 * StartActivity. A listener created on each binding opens the item's link when the row is clicked.
 */
package com.soldanor.tljr.news;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.StartActivity;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.LogUtils;

import java.util.ArrayList;

public final class NewsAdapter extends BaseAdapter {
	LayoutInflater inflater = null;
	Activity activity = null;
	ArrayList<NewsItem> items = null;


	public NewsAdapter(Activity owner, ArrayList<NewsItem> news) {
		activity = owner;
		// The list is kept by reference, so the owner's later changes appear after
		// notifyDataSetChanged.
		items = news;
		inflater = LayoutInflater.from(owner);
	}

	private NewsItem itemAt(int position) {
		// Returns null only for a null or empty list; otherwise the position goes straight to get.
		return items == null || items.size() == 0 ? null : items.get(position);
	}

	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return itemAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		NewsViewHolder holder;
		// A new row is inflated once and its child views are looked up once; recycled rows take
		// them from the tag, so layout ids are resolved only when a row is created.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.news_list_item, null);
			holder = new NewsViewHolder();
			holder.timeView = (TextView) convertView.findViewById(R.id.news_time);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.news_content);
			holder.sourceView = (TextView) convertView.findViewById(R.id.news_source);
			holder.photoView = (ImageView) convertView.findViewById(R.id.news_photo);
			holder.singleImageView = (ImageView) convertView.findViewById(R.id.news_single_photo);
			holder.multiImageLayout = (LinearLayout) convertView.findViewById(R.id.news_multi_photo_container);
			holder.multiImageViews[0] = (ImageView) convertView.findViewById(R.id.news_multi_photo0);
			holder.multiImageViews[1] = (ImageView) convertView.findViewById(R.id.news_multi_photo1);
			holder.multiImageViews[2] = (ImageView) convertView.findViewById(R.id.news_multi_photo2);
			convertView.setTag(holder);
		} else {
			holder = (NewsViewHolder) convertView.getTag();
		}

		NewsItem note = itemAt(position);
		if (note != null) {
			//显示时间
			if (note.getPublishTime() != null) {
				// Keeps the text from the first space up to, but not including, the last colon: "x
				// 08:15:00" gives " 08:15", with the leading space included.
				holder.timeView.setText(note.getPublishTime().substring(note.getPublishTime().indexOf(" "),
						note.getPublishTime().lastIndexOf(":")));
			}

			holder.subtitleView.setText(note.getSubtitle());
			holder.subtitleView.setTextSize(AppConfig.textSize);
			if (note.getSubtitle().equals("")) {
				holder.subtitleView.setVisibility(View.GONE);
			} else {
				holder.subtitleView.setVisibility(View.VISIBLE);
			}
			//显示来源
			holder.sourceView.setText(note.getSource());
			if (note.getSource().equals("")) {
				holder.sourceView.setVisibility(View.GONE);
			} else {
				holder.sourceView.setVisibility(View.VISIBLE);
			}
			// Source text is drawn two units smaller than the shared subtitle size.
			holder.sourceView.setTextSize(AppConfig.textSize - 2);

			// Every image view is hidden first, because a recycled row may still show images from
			// the item it held before.
			holder.singleImageView.setVisibility(View.GONE);
			holder.multiImageViews[0].setVisibility(View.GONE);
			holder.multiImageViews[1].setVisibility(View.GONE);
			holder.multiImageViews[2].setVisibility(View.GONE);
			// Null, empty, or the literal text "null" all mean the item has no images.
			if (note.getImageUrls() == null || "null".equals(note.getImageUrls()) || note.getImageUrls().length() <= 0) {
				holder.photoView.setVisibility(View.GONE);
				holder.multiImageLayout.setVisibility(View.GONE);
			} else {
				LogUtils.warn(getClass().getSimpleName() + "", "图片 url 为: " + note.getImageUrls());
				// split takes a regex, so the bar is escaped; "a|b" gives two URLs and takes the
				// multi-image branch.
				String[] urls = note.getImageUrls().split("\\|");
				if (urls.length == 1) {
					holder.multiImageLayout.setVisibility(View.GONE);
					holder.singleImageView.setVisibility(View.VISIBLE);
					holder.photoView.setVisibility(View.GONE);
					StartActivity.imageLoader.displayImage(urls[0], holder.singleImageView, StartActivity.displayOptions);
				} else {
					holder.singleImageView.setVisibility(View.GONE);
					holder.photoView.setVisibility(View.GONE);
					holder.multiImageLayout.setVisibility(View.VISIBLE);
					// Up to three images, each in a slot made visible again.
					for (int i = 0; i < urls.length && i < 3; i++) {
						holder.multiImageViews[i].setVisibility(View.VISIBLE);
						StartActivity.imageLoader.displayImage(urls[i], holder.multiImageViews[i], StartActivity.displayOptions);
					}
				}
			}

			//点击条目事件
			convertView.setOnClickListener(new NewsItemClickListener(this, note));
		}
		// A null item leaves the row as it was, including any click listener it had before.
		return convertView;
	}
}
