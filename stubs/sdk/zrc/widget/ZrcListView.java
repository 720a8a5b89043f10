// Stand-in for zrc.widget.ZrcListView (pull-to-refresh list library): a
// ListView with a pull-down refresh (SimpleHeader) and a load-more at the end (SimpleFooter).
// Pulling down at the top past the header's height and letting go starts the refresh listener;
// showing the last data row while load-more is on starts the load-more listener. The calls that
// end a refresh or a load-more may come from any thread; they take effect on the main thread.
package zrc.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListAdapter;

public class ZrcListView extends ZrcAbsListView {
	static final int REFRESH_DONE = 1;
	static final int HIDE_HEADER = 2;
	static final int LOAD_MORE_ON = 3;
	static final int LOAD_MORE_DONE = 4;
	static final int LOAD_MORE_OFF = 5;
	static final int LOAD_MORE_START = 6;
	static final int CHECK_END = 7;

	private final Handler ui;
	private final int touchSlop;
	private SimpleHeader header;
	private SimpleFooter footer;
	private OnStartListener refreshListener;
	private OnStartListener loadMoreListener;
	private OnScrollListener scrollListener;
	private ListAdapter adapter;
	private int topInAnim;
	private int bottomInAnim;

	private boolean refreshing;
	private boolean pullArmed;
	private boolean pulling;
	private float downY;

	private boolean loadMoreOn;
	private boolean loadingMore;
	/** Row count when load-more last started; it starts again only after the count changed or a scroll. */
	private int loadMoreCount = -1;

	private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
	private int lastFirst = -1;
	private int lastLast = -1;

	public ZrcListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Events events = new Events(this);
		ui = new Handler(Looper.getMainLooper(), events);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		super.setOnScrollListener(events);
	}

	/** The listener that ZrcListView tells when a pull-down refresh or a load-more starts. */
	public interface OnStartListener {
		/** The refresh (or load-more) this listener was set for has started. */
		void onStart();
	}

	/** Sets the pull-down header. */
	public void setHeadable(SimpleHeader header) {
		this.header = header;
		header.show("", false, 0);
		addHeaderView(header, null, false);
	}

	/** Sets the load-more footer; it shows once startLoadMore() turns load-more on. */
	public void setFootable(SimpleFooter footer) {
		this.footer = footer;
		footer.show("", false, 0);
		addFooterView(footer, null, false);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	/** Sets the listener of the pull-down refresh. */
	public void setOnRefreshStartListener(OnStartListener listener) {
		refreshListener = listener;
	}

	/** Sets the listener of the load-more. */
	public void setOnLoadMoreStartListener(OnStartListener listener) {
		loadMoreListener = listener;
	}

	/** Animation resource played on rows that scroll in at the top. */
	public void setItemAnimForTopIn(int animRes) {
		topInAnim = animRes;
	}

	/** Animation resource played on rows that scroll in at the bottom. */
	public void setItemAnimForBottomIn(int animRes) {
		bottomInAnim = animRes;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		loadMoreCount = -1;
		super.setAdapter(adapter);
	}

	/** The adapter given to setAdapter, without the header/footer wrapper. */
	public ListAdapter s() {
		return adapter;
	}

	/** Ends the refresh: the header shows message for a moment, then hides. */
	public void a(String message) {
		act(REFRESH_DONE, message);
	}

	/** Turns load-more on: the footer shows and reaching the last row starts the load-more listener. */
	public void startLoadMore() {
		act(LOAD_MORE_ON, null);
	}

	/** Ends the running load-more; load-more stays on (or off, if stopLoadMore() turned it off). */
	public void setLoadMoreSuccess() {
		act(LOAD_MORE_DONE, null);
	}

	/** No more rows: load-more turns off and the footer hides, until startLoadMore() turns it on again. */
	public void stopLoadMore() {
		act(LOAD_MORE_OFF, null);
	}

	private void act(int what, Object obj) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			handle(what, obj);
		} else {
			ui.obtainMessage(what, obj).sendToTarget();
		}
	}

	final void handle(int what, Object obj) {
		switch (what) {
			case REFRESH_DONE:
				refreshing = false;
				if (header != null) {
					header.show((String) obj, false, header.fullHeight());
					ui.removeMessages(HIDE_HEADER);
					ui.sendEmptyMessageDelayed(HIDE_HEADER, 1000);
				}
				break;
			case HIDE_HEADER:
				if (header != null && !refreshing && !pulling) {
					header.show("", false, 0);
				}
				break;
			case LOAD_MORE_ON:
				loadMoreOn = true;
				loadingMore = false;
				loadMoreCount = -1;
				showFooter();
				ui.sendEmptyMessage(CHECK_END);
				break;
			case LOAD_MORE_DONE:
				loadingMore = false;
				showFooter();
				ui.sendEmptyMessage(CHECK_END);
				break;
			case LOAD_MORE_OFF:
				loadMoreOn = false;
				loadingMore = false;
				showFooter();
				break;
			case LOAD_MORE_START:
				showFooter();
				if (loadMoreListener != null) {
					loadMoreListener.onStart();
				}
				break;
			case CHECK_END:
				checkEnd(getFirstVisiblePosition(), getChildCount());
				break;
		}
	}

	private void showFooter() {
		if (footer == null) {
			return;
		}
		if (!loadMoreOn) {
			footer.show("", false, 0);
		} else if (loadingMore) {
			footer.show("正在加载...", true, footer.fullHeight());
		} else {
			footer.show("加载更多", false, footer.fullHeight());
		}
	}

	/** Starts the load-more (posted, as this runs inside layout) when the last data row is on screen. */
	private void checkEnd(int first, int visibleCount) {
		int count = adapter == null ? 0 : adapter.getCount();
		if (!loadMoreOn || loadingMore || loadMoreListener == null || count == 0 || visibleCount == 0) {
			return;
		}
		int lastDataPosition = getHeaderViewsCount() + count - 1;
		if (first + visibleCount - 1 >= lastDataPosition && count != loadMoreCount) {
			loadingMore = true;
			loadMoreCount = count;
			ui.sendEmptyMessage(LOAD_MORE_START);
		}
	}

	final void onScroll(int first, int visibleCount) {
		if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastLast >= 0) {
			animateNewRows(first, first + visibleCount - 1);
		}
		lastFirst = first;
		lastLast = first + visibleCount - 1;
		if (scrollListener != null) {
			scrollListener.onScroll(Math.max(0, first - getHeaderViewsCount()));
		}
		checkEnd(first, visibleCount);
	}

	final void onScrollStateChanged(int state) {
		scrollState = state;
		if (state == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			loadMoreCount = -1;
		}
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(this, state);
		}
	}

	private void animateNewRows(int first, int last) {
		int dataStart = getHeaderViewsCount();
		int dataEnd = dataStart + (adapter == null ? 0 : adapter.getCount()) - 1;
		if (topInAnim != 0) {
			for (int p = Math.max(first, dataStart); p < lastFirst && p <= Math.min(last, dataEnd); p++) {
				getChildAt(p - first).startAnimation(AnimationUtils.loadAnimation(getContext(), topInAnim));
			}
		}
		if (bottomInAnim != 0) {
			for (int p = Math.max(lastLast + 1, Math.max(first, dataStart)); p <= Math.min(last, dataEnd); p++) {
				getChildAt(p - first).startAnimation(AnimationUtils.loadAnimation(getContext(), bottomInAnim));
			}
		}
	}

	private boolean isAtTop() {
		return getFirstVisiblePosition() == 0
				&& (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (header == null || refreshListener == null || refreshing) {
			return super.dispatchTouchEvent(ev);
		}
		float y = ev.getY();
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = y;
				pullArmed = isAtTop();
				pulling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!pulling && !pullArmed && isAtTop()) {
					// Scrolled back to the top in this gesture: a pull counts from here.
					pullArmed = true;
					downY = y;
				}
				if (!pulling && pullArmed && y - downY > touchSlop) {
					pulling = true;
					ui.removeMessages(HIDE_HEADER);
					// The rows lose this gesture.
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.dispatchTouchEvent(cancel);
					cancel.recycle();
				}
				if (pulling) {
					int height = (int) Math.max(0, y - downY) / 2;
					header.show(height >= header.fullHeight() ? "松开刷新" : "下拉刷新", false, height);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pulling) {
					pulling = false;
					if (ev.getActionMasked() == MotionEvent.ACTION_UP
							&& header.visibleHeight >= header.fullHeight()) {
						refreshing = true;
						header.show("正在刷新...", true, header.fullHeight());
						refreshListener.onStart();
					} else {
						header.show("", false, 0);
					}
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/** Internal listener: the list's own scroll events and the messages of its main-thread handler. */
	static final class Events implements AbsListView.OnScrollListener, Handler.Callback {
		final ZrcListView owner;

		Events(ZrcListView owner) {
			this.owner = owner;
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int state) {
			owner.onScrollStateChanged(state);
		}

		@Override
		public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
			owner.onScroll(first, visibleCount);
		}

		@Override
		public boolean handleMessage(Message msg) {
			owner.handle(msg.what, msg.obj);
			return true;
		}
	}
}
