/*
 * Drops a finished search unless its query still equals lastQuery, and otherwise asks
 * resultHandler to filter. For example, a task for 60 is skipped once lastQuery is 600.
 */
package com.soldanor.tljr;

final class SearchResultTask implements Runnable
{
	final SearchViewActivity activity;

	String query;

	public SearchResultTask(SearchViewActivity activity, String query)
	{
		this.activity = activity;
		this.query = query;
	}

	@Override
	public final void run()
	{
		if ((query == null) || (!query.equals(activity.lastQuery)))
			return;

		activity.resultHandler.sendMessage(this.activity.resultHandler.obtainMessage(3, query));
	}

}
