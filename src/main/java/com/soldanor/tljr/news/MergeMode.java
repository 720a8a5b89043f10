/*
 * Selects where NewsCategoryCache.mergeNews places a page of parsed news.
 */
package com.soldanor.tljr.news;

/**
 * How NewsCategoryCache.mergeNews takes a page: Default for newly pushed news (held as unread until
 * the pull-down), Old for an older page (appended at the end).
 */
public enum MergeMode {
	Default,
	Old
}
