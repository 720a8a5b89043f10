/*
 * A news-list fragment that shows one of thirteen categories at a time; a category's index in
 * CATEGORIES is the species number exchanged with the server. Choosing a category clears the list,
 * then posts the category's in-memory cache. With no cache, it sends a socket request, or, with no
 * live socket, replays the newest database record through a background task. Socket replies reach
 * onSocketMessage, which saves them, merges them into the static per-category cache and posts
 * lists through MainActivity's handler; loaded pages are applied in onNewsPageLoaded.
 * currentCategory, currentSpecies and the older-news key are shared state that the request and
 * reply paths both read and update.
 */
package com.soldanor.tljr.news;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.R;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.news.adapter.NewsAdapterHelper;
import com.soldanor.tljr.news.db.NetworkUtils;
import com.soldanor.tljr.news.db.NewsDatabase;
import com.soldanor.tljr.news.view.CustomToast;
import com.soldanor.tljr.news.view.NewsTypeChannelView;
import com.soldanor.tljr.shouye.HomeNewsPanel;
import com.soldanor.tljr.wxapi.request.LoadingDialog;
import com.soldanor.tljr.imageload.LogUtils;
import com.umeng.analytics.MobclickAgent;

import io.socket.SocketIO;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;

import zrc.widget.ZrcListView;

public class HuanQiuShiShi extends Fragment
{
	/**
	 * This field is static, so it outlives the fragment; selectCategory sets it to 350 on every
	 * category change.
	 */
	public static int pendingScrollOffset = 0;
	/**
	 * The array index is the species number sent in requests and read from replies.
	 * indexOfCategory maps a name back to its index.
	 */
	public static String[] CATEGORIES = new String[] {
		"全球直播",
		"黄金",
		"白银",
		"原油",
		"期货",
		"金融市场",
		"股市咨询",
		"外汇",
		"债市",
		"大宗商品",
		"宏观经济",
		"基金理财",
		"房产"
	};

	/**
	 * -1 means no category is shown yet, so the first selectCategory call counts as a change
	 * whatever its index.
	 */
	int currentSpecies = -1;
	private final int initialSpecies = 0;

	/**
	 * Set when the category changes; the next onNewsPageLoaded restores the cached scroll position
	 * once and then clears it.
	 */
	boolean refreshing = false;
	ArrayList<NewsItem> newsList = new ArrayList<NewsItem>();

	public static String currentCategory = "全球直播";
	/**
	 * Keyed by category name rather than species. Because it is static, cached lists survive the
	 * fragment being recreated.
	 */
	public static HashMap<String, NewsCategoryCache> categoryCache = new HashMap<String, NewsCategoryCache>();
	SocketIO socket;
	/**
	 * Cleared only when the server URL cannot be parsed; ensureConnected sets it back to true
	 * whenever the network is up.
	 */
	private boolean socketReady = true;
	public static final String TAG = "HuanQiuShiShi";
	/**
	 * Opened in onCreate. It saves each socket reply and supplies the offline replay in
	 * selectCategory, loadCategory and loadMoreOldNews.
	 */
	NewsDatabase newsDatabase;
	/* UI Elements */
	private FrameLayout rootLayout;
	private LinearLayout overlayLayout;
	private Button dateButton;
	RelativeLayout contentLayout;
	ZrcListView newsListView;
	NewsAdapter newsAdapter;
	CustomToast dateToast;
	private NewsAdapterHelper adapterHelper;
	private NewsTypeChannelView categoryPanel;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The host must be MainActivity, because its pager, handler and title are reached by
		// casting getActivity(). The views are built here rather than in onCreateView, so one root
		// layout is kept across view recreations.
		newsDatabase = new NewsDatabase(getActivity());
		newsDatabase.open();
		rootLayout = (FrameLayout) getActivity().getLayoutInflater().inflate(
				R.layout.news_layout, null);
		contentLayout = (RelativeLayout) rootLayout
				.findViewById(R.id.news_content_layout);
		dateButton = (Button) contentLayout
				.findViewById(R.id.news_date_button);
		overlayLayout = new LinearLayout(getActivity());
		// Alpha is 0, so this overlay is transparent; only the loading state shows it.
		overlayLayout.setBackgroundColor(Color.argb(0, 1, 1, 1));
		overlayLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		rootLayout.addView(overlayLayout);
		// Shows the loading state at once only when the pager is already on page 3 as the fragment
		// is created.
		if (((MainActivity) getActivity()).viewPager.getCurrentItem() == 3) {
			showLoading();
		}
		
		categoryPanel = new NewsTypeChannelView(this, rootLayout);		
		newsListView = (ZrcListView) contentLayout
				.findViewById(R.id.news_list_view);
		// Allow pull to refresh
		zrc.widget.SimpleHeader header = new zrc.widget.SimpleHeader(
				getActivity());
		// A pull-down header starts NewsRefreshListener, and the footer's load-more starts
		// NewsLoadMoreListener, both registered below.
		header.setTextColor(0xff3666b4);
		header.setCircleColor(0xff3666b4);
		newsListView.setHeadable(header);
		// Allow load more
		zrc.widget.SimpleFooter footer = new zrc.widget.SimpleFooter(
				getActivity());
		footer.setCircleColor(0xff3666b4);
		newsListView.setFootable(footer);
		newsListView.setOnScrollListener(new NewsScrollListener(this));
		newsListView.setOnRefreshStartListener(new NewsRefreshListener(this));
		newsListView.setOnLoadMoreStartListener(new NewsLoadMoreListener(this));
	}

	/**
	 * At most one task is kept here; requestNewsByJson cancels a running task before starting a
	 * new one.
	 */
	private AsyncTask<JSONObject, Void, NewsLoadResult> loadTask;	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// A reused root view still attached to an old parent would make addView throw, so it is
		// taken out of that parent first; the parent's other children stay.
		ViewGroup parent = (ViewGroup) rootLayout.getParent();
		if (parent != null) {
			parent.removeViewInLayout(rootLayout);
		}
		return rootLayout;
	}

	/**
	 * While socketReady is false, this shows the server-updating message instead of connecting.
	 * Otherwise it builds a new client and connects it with NewsSocketCallback.
	 */
	private void connectSocket() {
		if (!socketReady) {
			((MainActivity) getActivity()).showMessage("服务器正在更新中。。。");
			LogUtils.warn(TAG, "------- socket 服务器：http://203.0.113.10:4010  是不可访问的");
		} else {
			LogUtils.debug(TAG, "-------链接 socket 服务器：http://203.0.113.10:4010");
			try {
				socket = new SocketIO("http://203.0.113.10:4010");
			} catch (MalformedURLException e) {
				e.printStackTrace();
				socketReady = false;
			}
			// 连接服务器
			socket.connect(new NewsSocketCallback(this));
		}
	}

	/**
	 * Sends {"type":"olds","key":<current older-news key>} on the socket, which must already be
	 * non-null.
	 */
	private void requestOldNews() {
		try {
			JSONObject requestJson = new JSONObject();
			requestJson.put("type", "olds");
			requestJson.put("key", currentNewsTypeRequestOldDataKey);
			LogUtils.debug(TAG, "发送 socket 请求： " + requestJson.toString());
			socket.send(requestJson.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing while the list is empty. If ensureConnected reports no live socket, it replays
	 * the database record older than the current key through requestNewsByJson, or ends load-more
	 * if there is none. Otherwise it asks the socket for the page after that key.
	 */
	void loadMoreOldNews() {
		LogUtils.warn(TAG, " loadMore=======lastReqKey:"+currentNewsTypeRequestOldDataKey);
		if(newsList.size() > 0){
		if (!ensureConnected()) {
			String olderNews = newsDatabase.queryOlder(currentNewsTypeRequestOldDataKey);
			LogUtils.debug(TAG, "loadMore db查询历史数据： "+olderNews);
			if (olderNews != null) {
				JSONObject json = JSONObject.parseObject(olderNews);
				requestNewsByJson(json);
			} else {
				newsListView.stopLoadMore();
			}
		} else {
			try {
				JSONObject requestJson = new JSONObject();
				requestJson.put("type", "olds");
				requestJson.put("key",
						currentNewsTypeRequestOldDataKey);

				LogUtils.debug(TAG, "发送 socket 请求： "
						+ requestJson.toString());
				socket.send(requestJson.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	 }
	}

	/**
	 * 通过 socket 请求指定分类的最新新闻
	 * 
	 * @param currentNewsTypeSpecies
	 *            当前新闻的类型
	 */
	final void requestNews(final int currentNewsTypeSpecies) {

		// The message is {"type":"news","species":index}. The socket must already exist, which
		// callers check through ensureConnected first.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("type", "news");
			jsonObject.put("species", currentNewsTypeSpecies);
			LogUtils.debug(TAG,"发送 socket 请求： " + jsonObject.toString());
			socket.send(jsonObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when the network is up and a socket object already existed. A disconnected
	 * socket is reconnected and still counts as true. The very first call only starts connecting
	 * and returns false, which sends callers to the database. With no network, nothing is touched
	 * and false is returned.
	 */
	final boolean ensureConnected()
	{
		boolean isConnected = false;
		if (NetworkUtils.isNetworkAvailable(getActivity()))
		{
			// 检查 Socket 连接情况
			if (null == socket)
			{
				connectSocket();
			} else
			{
				if (!socket.isConnected())
				{
					connectSocket();
				}
				isConnected = true;
			}
			// Re-armed on every call with the network up, so a failed URL parse blocks only until
			// the next check.
			socketReady = true;
		}

		return isConnected;
	}

	/**
	 * 在主线程中更新新闻列表
	 */
	final void postNewsList(ArrayList<NewsItem> newsList, boolean fresh, int category)
	{
		((MainActivity) getActivity()).handler.post(new NewsUpdateRunnable(this,category,newsList,fresh));
	}

	/**
	 * The key of the last page seen for the shown category. It is sent with older-news requests,
	 * passed to queryOlder, and reloaded from the cache on a category switch.
	 */
	String currentNewsTypeRequestOldDataKey = "";
	/**
	 * Receives the what-0 messages that carry the formatted date text.
	 */
	private Handler dateHandler = new NewsHandler(this);
	/**
	 * Does nothing until bindAdapter has created the helper.
	 */
	final void refreshAdapter()
	{
		if (null != adapterHelper)
		{
			adapterHelper.refresh();
		}
	}

	/**
	 * The list view gets the helper that wraps the adapter, not the adapter itself; refreshAdapter
	 * works through that same helper.
	 */
	void bindAdapter(final NewsAdapter adapter,
			final ZrcListView listView)
	{
		adapterHelper = new NewsAdapterHelper(adapter);
		adapterHelper.bindListView(listView);
		listView.setAdapter(adapterHelper);
	}

	/**
	 * One of three view states, with showLoading and showNetworkError. Each shows exactly one of
	 * the content, the transparent overlay and the network status panel and hides the other two;
	 * only showLoading keeps the loading dialog open.
	 */
	final void showContent()
	{
		LoadingDialog.dismiss();
		contentLayout.setVisibility(View.VISIBLE);
		overlayLayout.setVisibility(View.GONE);
		rootLayout.findViewById(R.id.network_status_layout).setVisibility(View.GONE);
	}

	/**
	 * pullRefreshNews hides this hint again once the cache reports no unread news.
	 */
	void showUnreadHint(final int unreadCount)
	{
		contentLayout.findViewById(R.id.news_pull_down_refresh_hint_layout).setVisibility(View.VISIBLE);
		((TextView) contentLayout
				.findViewById(R.id.news_pull_down_refresh_hint_tv))
				.setText("您有" + unreadCount + "条未读信息，请下拉刷新");
	}

	private void showLoading()
	{
		LoadingDialog.show(getActivity());
		contentLayout.setVisibility(View.GONE);
		overlayLayout.setVisibility(View.VISIBLE);
		rootLayout.findViewById(R.id.network_status_layout).setVisibility(View.GONE);
	}

	private void showNetworkError()
	{
		LoadingDialog.dismiss();
		contentLayout.setVisibility(View.GONE);
		overlayLayout.setVisibility(View.GONE);
		rootLayout.findViewById(R.id.network_status_layout).setVisibility(View.VISIBLE);
	}

	/**
	 * Searches for an exact name match; an unknown name returns 0, the first category, and a null
	 * name throws.
	 */
	public static int indexOfCategory(final String categoryString)
	{
		int index = 0;
		for (int i = 0; i < CATEGORIES.length; i++)
		{
			if (categoryString.equals(CATEGORIES[i]))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Follows the same flow as the cache-miss branch of selectCategory. A live socket gets a news
	 * request. Otherwise the newest database record for the category is replayed. If there is
	 * none, MainActivity gets a what-4 message with the index and arg1 set to 1, then the loading
	 * state or, without network, the network-error state.
	 */
	private void loadCategory(final int index)
	{
		
		System.err.println("________(((((((((    " + LogUtils.getTraceInfo());
		if (!ensureConnected()) {

			String latestNews = newsDatabase.queryLatest(CATEGORIES[index]);
			LogUtils.debug(TAG, "db 查询最新 ==    " + latestNews);
			if (latestNews != null) {
				JSONObject json = JSONObject
						.parseObject(latestNews);
				requestNewsByJson(json);
				LogUtils.debug(TAG,
						"db 请求当前 历史 新闻的 key ："
								+ json.getString("key"));
			} else {

				Message msg = new Message();
				msg.what = 4;
				msg.obj = index;
				msg.arg1 = 1;
				((MainActivity) getActivity()).handler.sendMessage(msg);

				// The network is up while ensureConnected returned false, which means the socket
				// is only now connecting, so loading stays on screen.
				if (NetworkUtils.isNetworkAvailable(getActivity())) {
					showLoading();
				} else {
					LoadingDialog.dismiss();
					contentLayout.setVisibility(View.GONE);
					overlayLayout.setVisibility(View.GONE);
					rootLayout.findViewById(R.id.network_status_layout)
							.setVisibility(View.VISIBLE);
				}
			}
		} else {
			requestNews(index);
		}

	}

	/**
	 * Serves a pull from the category's in-memory fresh news instead of a new request, so the
	 * shown category must already be in categoryCache. The news is posted as fresh, then the hint
	 * is shown or hidden from the cache's unread count.
	 */
	void pullRefreshNews() {
		if (!ensureConnected()) {
			newsListView.a("网络不可用！");
		} else {
			LogUtils.debug(TAG, "下拉刷新，请求最新新闻：" + currentCategory);

			// 下拉刷新新闻的时候，直接从内存中读取内容，不发送socket 请求
			((MainActivity) getActivity()).handler.sendEmptyMessage(3);
			ArrayList<NewsItem> news = categoryCache.get(currentCategory).getFreshNews();
			if (news != null && news.size() != 0) {
				postNewsList(news, true,currentSpecies);
				newsAdapter.notifyDataSetChanged();
				newsListView.a("加载成功");
				
				if(categoryCache.get(currentCategory).getUnreadCount()>0){
					showUnreadHint(categoryCache.get(currentCategory).getUnreadCount());
				}else{
					contentLayout.findViewById(R.id.news_pull_down_refresh_hint_layout).setVisibility(View.GONE);
				}
				
			} else {
				newsListView.a("暂无更多数据");
			}
		}
	}

	/**
	 * Ignores null. A page for a different species is only logged. The first page for the shown
	 * category creates and binds the adapter, starts load-more and sets the date from the first
	 * item. Later pages are prepended when fresh and appended otherwise. Every non-null call ends
	 * in the content state.
	 */
	public final void onNewsPageLoaded(final NewsLoadResult newsReqData)
	{
		if (newsReqData == null)
			return;
		
		if(newsReqData.category != currentSpecies){
			LogUtils.warn(TAG, "估计是服务器的改变了 新闻分类的顺序，本地存储的 species 已过时。这是不同类型的数据");
		} else if (newsAdapter == null) {
			newsList.addAll(newsReqData.news);
			newsAdapter = new NewsAdapter(getActivity(), newsList);
			bindAdapter(newsAdapter,
					newsListView);
				
				newsListView.startLoadMore();

			setDate(newsList.get(0).getPublishTime());
		} else {
			// After a category switch whose saved scroll position is 0, the helper is refreshed
			// before the new items are added.
			if (refreshing && 
					categoryCache.get(CATEGORIES[currentSpecies]).getScrollPosition() == 0) {
				refreshAdapter();
			}
			if (newsReqData.isFresh) {
				newsList.addAll(0, newsReqData.news);
				setDate(newsList.get(0).getPublishTime());
				newsListView.setLoadMoreSuccess();
				
			} else {
				newsList.addAll(newsReqData.news);
				newsListView.setLoadMoreSuccess();				
			}
			newsAdapter.notifyDataSetChanged();
			// The cached scroll position is restored once after a category switch, then refreshing
			// is cleared.
			if (refreshing) {
				refreshing = false;
				newsListView.setSelection(categoryCache.get(CATEGORIES[currentSpecies]).getScrollPosition());
			}
		}
		showContent();
		LogUtils.debug(TAG, "____加载新闻完成： " + currentNewsTypeRequestOldDataKey);
	}

	/**
	 * Keeps the part before the first space and turns its first two dashes into 年 and 月, then
	 * appends 日. For example, yyyy-MM-dd HH:mm becomes yyyy年 MM月dd日. The button always shows the
	 * result, but the date message is sent only when the text differs from lastDate.
	 */
	public final void setDate(final String dateString)
	{
		String date =  dateString;
		String dateText = "";
		if (date.contains(" "))
		{
			date = date.substring(0, date.indexOf(" "));
		}
		dateText = date.replaceFirst("-", "年 ").replaceFirst("-", "月");
		dateText = dateText + "日";
		dateButton.setText(dateText);
		// lastDate starts empty, so the first date set always counts as new and is sent.
		if(dateText != null && lastDate != null && !lastDate.equals(dateText)){
			lastDate = dateText;
			if (dateToast == null)
				dateToast = CustomToast
						.create(getActivity(), "时间");

			Message msg = new Message();
			msg.what = 0;
			msg.obj = dateText;
			dateHandler.sendMessage(msg);

		}
	}

	private String lastDate = "";
	/**
	 * 处理服务器返回的新闻数据
	 */
	public final void onSocketMessage(JSONObject json)
	{
		//保存请求的json的数据
		newsDatabase.save(json);
		// A reply for another category (one left before it arrived) is filed under that category;
		// the finally block then puts back the shown category's name and older-news key.
		String shownCategory = currentCategory, shownOldDataKey = currentNewsTypeRequestOldDataKey;
		// Replies take one of three shapes. With AICountList, the news is merged in Default mode
		// and the full list is posted as fresh. With species but no AICountList, the cache is
		// extended in Old mode and only the older part is posted, to be appended. With neither
		// key, a cached category's unread hint is refreshed.
		try {
			JSONArray requestTypeNewsJsonArray = JSONArray
					.parseArray(json.getString("news"));
			currentNewsTypeRequestOldDataKey = json.getString("key");
			//如果服务器返回的新闻分类，不符合当前的新闻分类，则停止加载更多。
			int species = json.getIntValue("species");
			if(species< 0){
				species = 0;
			}
			
			// On a mismatch, load-more is stopped. Parsing still goes on, and currentCategory
			// follows the returned species until the finally block.
			if(species != currentSpecies){
				LogUtils.debug(TAG, "==服务器返回的  species 错误："+json.getIntValue("species")+"    ===停止加载更多历史数据");
				newsListView.stopLoadMore();
			}
			currentCategory = CATEGORIES[species];
			LogUtils.debug(TAG,"请求历史的参数  key " + currentNewsTypeRequestOldDataKey + "   分类名: "
					+ currentCategory + "    species：" + species);
			if (json.containsKey("AICountList")) {
				// An empty array returns early, but the finally block still restores the category
				// and notifies MainActivity.
				if (requestTypeNewsJsonArray.size() <= 0) {
					return;
				}
				NewsCategoryCache cache = null;
				if (categoryCache.containsKey(currentCategory)) {
					cache = categoryCache
							.get(currentCategory);
				} else {
					// A new cache is built straight from this reply, so it is stored and posted
					// without a merge.
					cache = new NewsCategoryCache(
							requestTypeNewsJsonArray,
							currentNewsTypeRequestOldDataKey);
				}
				boolean shouldUpdate = false;
				if (!categoryCache.containsKey(currentCategory)) {
					categoryCache.put(currentCategory, cache);
					shouldUpdate = true;
				} else {
					// mergeNews reports whether anything changed, and only then is the list
					// posted.
					shouldUpdate = cache
							.mergeNews(
									requestTypeNewsJsonArray,
									currentNewsTypeRequestOldDataKey,MergeMode.Default);
				}
				if (shouldUpdate) {
					// Post!
					postNewsList(cache.getAllNews(), true,species);
				}
			} else if(json.containsKey("species")){
				// Nothing older is left: the load-more ends, as offline when the database has nothing older.
				if (requestTypeNewsJsonArray.size() <= 0) {
					newsListView.stopLoadMore();
					return;
				}
				NewsCategoryCache cache = null;
				if (categoryCache.containsKey(currentCategory)) {
					cache = categoryCache
							.get(currentCategory);
				} else {
					cache = new NewsCategoryCache(
							requestTypeNewsJsonArray,
							currentNewsTypeRequestOldDataKey);
				}
				// The cache keeps the newest key, so switching back to this category resumes
				// older-news paging from there.
				cache.setOldDataKey(currentNewsTypeRequestOldDataKey);
				if (!categoryCache.containsKey(currentCategory)) {
					categoryCache.put(currentCategory, cache);
					// Post!
					postNewsList(cache.getAllNews(), true,species);
					LogUtils.debug(TAG,"___map 不包含该分类(即加载过该分类)      " + currentCategory);
				}else{
					//包含 则加载更多的历史数据
					cache.mergeNews(requestTypeNewsJsonArray, currentNewsTypeRequestOldDataKey, MergeMode.Old);
					postNewsList(cache.getOldNews(), false,species);
					LogUtils.debug(TAG,"___包含该分类,把加载的 历史数据 添加到 bean 中            " + currentCategory);
				}
			} else if (categoryCache.containsKey(currentCategory)) {
				showUnreadHint(categoryCache.get(currentCategory).getUnreadCount());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			if (!shownCategory.equals(currentCategory)) {
				currentCategory = shownCategory;
				currentNewsTypeRequestOldDataKey = shownOldDataKey;
			}
			// MainActivity gets a what-4 message with currentSpecies only when the shown category
			// has cached news; what 3 is sent after every reply.
			if (categoryCache.containsKey(currentCategory) && categoryCache.get(currentCategory)!=null && categoryCache.get(currentCategory).getAllNews().size()>0) {
				
				sendSpeciesMessage(currentSpecies);
			}
			((MainActivity) getActivity()).handler.sendEmptyMessage(3);
		}
	}

	/**
	 * Sends what 4 with the species boxed in obj and arg1 left at 0, unlike the cache-miss paths,
	 * which set arg1 to 1.
	 */
	private void sendSpeciesMessage(int newsTypeSpecies) {
		Message message = new Message();
		message.what = 4;
		message.obj = newsTypeSpecies;
		((MainActivity) getActivity()).handler.sendMessage(message);
	}

	/**
	 * Builds the same message that setDate sends, but without the change check against lastDate.
	 */
	private void sendDateMessage(String dateString)
	{
		if (null == dateToast)
		{
			dateToast = CustomToast
					.create(getActivity(), "时间");
		}

		Message message = new Message();
		message.what = 0;
		message.obj = dateString;
		dateHandler.sendMessage(message);
	}

	/**
	 * Builds the panel view on first use, then flips it between VISIBLE and INVISIBLE. Returns
	 * true when the panel is now visible.
	 */
	public final boolean toggleCategoryPanel()
	{
		if (null == categoryPanel.getRootView())
		{
			categoryPanel.initView();
		}
		final boolean isVisible = categoryPanel.getRootView().getVisibility() == View.VISIBLE;
		categoryPanel.getRootView().setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
		return !isVisible;
	}

	/**
	 * The name and title are updated on every call, but the rest runs only when the index differs
	 * from currentSpecies. On a change, the shared state, the home panel's species and the channel
	 * highlight move first and the list is emptied. Then the category's cache is posted if it
	 * holds news; otherwise the category is fetched as in loadCategory.
	 */
	public final void selectCategory(final int index, boolean fromScroll)
	{

		currentCategory = CATEGORIES[index];
		((MainActivity) getActivity()).setTitleText(currentCategory);
		if (currentSpecies != index)
		{
			currentSpecies = index;
			pendingScrollOffset = 350;
			sendSpeciesMessage(index);
			HomeNewsPanel.currentSpecies = index;
			categoryPanel.selectChannel(index);
			
			if (fromScroll)
			{
				((MainActivity) getActivity()).updateArrow();
			}			
			refreshing = true;
			// Load-more may have ended on the channel left; the new channel's list loads more again.
			newsListView.startLoadMore();
			if (newsList != null)
			{
				newsList.clear();
			}
			if (null != newsAdapter)
			{
				newsAdapter.notifyDataSetChanged();
			}
			// Looked up by currentCategory, which was set from index above, so it names the same
			// category as CATEGORIES[index].
			NewsCategoryCache category = categoryCache.get(currentCategory);			
			if (categoryCache.containsKey(CATEGORIES[index]) && category != null 
					&& category.getAllNews() != null
					&& category.getAllNews().size()>0)
			{

				ArrayList<NewsItem> cache = category.getAllNews();
				postNewsList(cache, true,currentSpecies);
				LogUtils.debug(TAG, "读取已保存的分类：" + currentCategory
						+ "   当前分类已加载新闻列表的个数：" + cache.size());
				// Restores the older-news key saved in the cache, so load-more continues from
				// where this category stopped.
				currentNewsTypeRequestOldDataKey = category.getOldDataKey();
				LogUtils.warn(TAG, " clickItem=====currentNewsTypeRequestOldDataKey: " + currentNewsTypeRequestOldDataKey);
			} else {
				// Loading is shown before any request is made; the offline branch below may
				// replace it with the network-error state.
				showLoading();
				
				System.err.println("________(((((((((    " + LogUtils.getTraceInfo());
				if (!ensureConnected()) {

					String latestNews = newsDatabase.queryLatest(CATEGORIES[index]);
					LogUtils.debug(TAG, "db 查询最新 ==    " + latestNews);
					if (latestNews != null) {
						JSONObject json = JSONObject
								.parseObject(latestNews);
						requestNewsByJson(json);
						LogUtils.debug(TAG,
								"db 请求当前 历史 新闻的 key ："
										+ json.getString("key"));
					} else {

						Message msg = new Message();
						msg.what = 4;
						msg.obj = index;
						msg.arg1 = 1;
						((MainActivity) getActivity()).handler.sendMessage(msg);

						if (NetworkUtils.isNetworkAvailable(getActivity())) {
							showLoading();
						} else {
							LoadingDialog.dismiss();
							contentLayout.setVisibility(View.GONE);
							overlayLayout.setVisibility(View.GONE);
							rootLayout.findViewById(R.id.network_status_layout)
									.setVisibility(View.VISIBLE);
						}
					}
				} else {
					requestNews(index);
				}

			}
		}
	}

	/**
	 * Cancels a load that is still running, then starts a new NewsLoadTask with the record. A task
	 * that has already finished is simply replaced.
	 */
	private void requestNewsByJson(JSONObject json){
		if(loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING){
			loadTask.cancel(true);
			loadTask = null;
		}
		loadTask = new NewsLoadTask(this);
		loadTask.execute(json);
	}

	/**
	 * Page analytics report this fragment under one page name, with the end sent here and the
	 * start in onResume.
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("XinWen");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("XinWen");
	}
	
}
