package com.soldanor.tljr.service;

import java.util.Vector;

/**
 * A first-in, first-out queue on top of Vector: enqueue appends and removeFirst takes index 0, so
 * items leave in arrival order.
 */
final class MessageQueue extends Vector<Object> {

	private static final long serialVersionUID = 2747508756586413518L;

	/**
	 * Peeks the first element in the queue.
	 */
	private Object peekFirst() {
		return super.elementAt(0);
	}

	/**
	 * Clears the queue.
	 */
	private void clearAll() {
		super.removeAllElements();
	}

	/**
	 * Removes the first index from the queue. Calling this method will change
	 * the indexes of the remaining items
	 * {@literal (first item is re-indexed from 1 to 0)}.
	 */
	public final Object removeFirst() {
		// Precondition: the queue is not empty. On an empty Vector, elementAt(0) throws
		// ArrayIndexOutOfBoundsException.
		Object temp = super.elementAt(0);
		super.removeElementAt(0);
		return temp;
	}

	/**
	 * Adds a new item to the end of the queue.
	 */
	public final void enqueue(Object object) {
		super.add(object);
	}
}
