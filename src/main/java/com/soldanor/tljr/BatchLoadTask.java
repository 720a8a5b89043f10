/*
 * Moves the next page of up to 20 filtered stocks into the search list: it builds a row view for
 * each one, appends it to viewList, removes the taken items from filteredItems and refreshes the
 * adapter.
 */
package com.soldanor.tljr;

import com.soldanor.tljr.model.Stock;

import java.util.ArrayList;

final class BatchLoadTask implements Runnable
{
	final SearchViewActivity activity;

	BatchLoadTask(SearchViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		ArrayList batch = new ArrayList();
		int i = 0;
		// Example: with 45 items left, successive runs add 20, 20 and then 5 rows; a short batch
		// calls stopLoadMore once for each missing slot.
		for (; i < 20; i++)
		{
			if (i < this.activity.filteredItems.size())
			{
				batch.add(this.activity.filteredItems.get(i));
				if (i == 19)
				{
					this.activity.listView.setLoadMoreSuccess();
					break;
				}
			}
			else
			{
				this.activity.listView.stopLoadMore();
			}

		}

		i = 0;
		while (i < batch.size())
		{
			this.activity.viewList.add(this.activity.createItemView((Stock) batch.get(i)));
			i += 1;
		}

		// removeAll drops every element equal to a taken one, so the next run starts at the
		// following item, and equal duplicates disappear as well.
		this.activity.filteredItems.removeAll(batch);

		this.activity.searchPending = false;

		activity.listView.setLoadMoreSuccess();

		this.activity.adapter.notifyDataSetChanged();
	}
}
