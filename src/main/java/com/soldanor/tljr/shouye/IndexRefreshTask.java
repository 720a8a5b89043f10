/*
 * Runs on the main thread to rebuild the grid through initGrid.
 */
package com.soldanor.tljr.shouye;

final class IndexRefreshTask implements Runnable {

	final IndexCallback owner;

	IndexRefreshTask(IndexCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.owner.initGrid();
	}
}
