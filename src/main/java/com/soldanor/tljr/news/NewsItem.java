/*
 * Holds one news entry as a serializable bean of strings, flags and timestamps. The adapter reads
 * the publish time, subtitle, source and image URLs to draw a row, and the click listener reads
 * url and name to open a page. Many of the timestamp, flag and summary accessors are private, so
 * outside the class they can be reached only by reflection.
 */
package com.soldanor.tljr.news;

import java.io.Serializable;

public final class NewsItem implements Serializable {
	/**
	 * A fixed version id keeps serialized copies readable after compatible class changes; changing
	 * it makes older serialized data fail to load.
	 */
	private static final long serialVersionUID = 1L;
	private String title;   //标题
	/**
	 * Starts empty, which the adapter treats as a signal to hide the subtitle view.
	 */
	private String subtitle = "";      //副标题
	/**
	 * Expected to contain a space and a colon, since the adapter shows the part between the first
	 * space and the last colon.
	 */
	private String publishTime;//时间
	private String url;       //url
	/**
	 * Holds several URLs joined by '|'; null, empty, or the text "null" means no image.
	 */
	private String imageUrls;   //图片链接
	private String name;
	/**
	 * Starts empty, which the adapter treats as a signal to hide the source view.
	 */
	private String source = "";    //来源
	private int viewType;
	private String author;

	private boolean top;
	private long createdAt;
	private long updatedAt;
	private String summary;
	private boolean multiImage;
	private long viewedAt;
	private boolean hot;
	private long fetchedAt;

	@SuppressWarnings("unused")
	private void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	@SuppressWarnings("unused")
	private void setTop(boolean top) {
		this.top = top;
	}

	@SuppressWarnings("unused")
	private void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	@SuppressWarnings("unused")
	private void setMultiImage(boolean multiImage) {
		this.multiImage = multiImage;
	}

	@SuppressWarnings("unused")
	private void setViewedAt(long viewedAt) {
		this.viewedAt = viewedAt;
	}

	@SuppressWarnings("unused")
	private void setHot(boolean hot) {
		this.hot = hot;
	}

	@SuppressWarnings("unused")
	private void setFetchedAt(long fetchedAt) {
		this.fetchedAt = fetchedAt;
	}

	@SuppressWarnings("unused")
	private void setSummary(String summary) {
		this.summary = summary;
	}

	@SuppressWarnings("unused")
	private boolean isTop() {
		return top;
	}

	@SuppressWarnings("unused")
	private long getCreatedAt() {
		return createdAt;
	}

	@SuppressWarnings("unused")
	private long getUpdatedAt() {
		return updatedAt;
	}

	@SuppressWarnings("unused")
	private String getSummary() {
		return summary;
	}

	@SuppressWarnings("unused")
	private boolean isMultiImage() {
		return multiImage;
	}

	@SuppressWarnings("unused")
	private long getViewedAt() {
		return viewedAt;
	}

	@SuppressWarnings("unused")
	private long getFetchedAt() {
		return fetchedAt;
	}

	@SuppressWarnings("unused")
	private int getViewType() {
		return viewType;
	}

	public final String getTitle() {
		return title;
	}

	public final void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public final String getPublishTime() {
		return publishTime;
	}

	public final void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public final String getUrl() {
		return url;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final String getImageUrls() {
		return imageUrls;
	}

	public final void setImageUrls(String imageUrls) {
		this.imageUrls = imageUrls;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getSource() {
		return source;
	}

	public final void setSource(String source) {
		this.source = source;
	}

	public final String getAuthor() {
		return author;
	}

	public final void setAuthor(String author) {
		this.author = author;
	}

	public final boolean isHot() {
		return hot;
	}
}
