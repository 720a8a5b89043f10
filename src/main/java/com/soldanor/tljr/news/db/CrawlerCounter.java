/*
 * Holds crawler counts per category in a static array, and splits a total evenly.
 */
package com.soldanor.tljr.news.db;

/**
 * 各资讯分类对应的爬虫数量，按分类下标存放，由主界面在切换分类时显示
 */
public final class CrawlerCounter {
	public static int[] counts;

	/**
	 * 爬虫总数平均分到各分类，例如350个爬虫、10个分类，每类35个
	 */
	public static int computeCount(int total, int categoryCount) {
		// Integer division drops the remainder, so 355 crawlers over 10 categories gives 35. Zero
		// categories throws ArithmeticException.
		return total / categoryCount;
	}
}
