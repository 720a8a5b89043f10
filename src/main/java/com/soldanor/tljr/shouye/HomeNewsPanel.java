/*
 * Drives the home page news list: it fills a vertical container with title rows for the selected
 * channel and asks the news server for full or incremental lists. Each channel's items and
 * inflated row views are kept in maps keyed by the channel index as a string. Startup shows titles
 * saved in preferences and then requests a full list. Switching channel through reloadNews swaps
 * the container's rows for that channel's stored views, and saveNewsTitles writes the visible
 * titles back for the next start.
 */
package com.soldanor.tljr.shouye;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.news.HuanQiuShiShi;
import com.soldanor.tljr.news.NewsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HomeNewsPanel {
    /**
     * Index of the selected channel. It is used as an index into HuanQiuShiShi.CATEGORIES and, as
     * a string, as the key of both channel maps; other classes read it too.
     */
    public static int currentSpecies = 0;
    /**
     * The item most recently added to the container; its author field is sent as the key of
     * incremental requests.
     */
    public NewsItem lastNews;
    TextView titleView;
    private RelativeLayout moreButton;
    private RelativeLayout reloadButton;
    private TextView updateTimeView;
    LinearLayout newsContainer;
    /**
     * Per-channel items waiting to be shown; addNewsItems takes them from the end of the list and
     * removes them.
     */
    HashMap<String, ArrayList<NewsItem>> newsByChannel = new HashMap<String, ArrayList<NewsItem>>();
    /**
     * Per-channel row views in the order they were added, oldest first, so a channel's rows
     * survive switching channels.
     */
    HashMap<String, ArrayList<View>> viewsByChannel = new HashMap<String, ArrayList<View>>();
    /**
     * Used as a set of titles already shown in any channel; every value is an empty string.
     */
    private HashMap<String, String> shownTitles = new HashMap<String, String>();
    String lastKey = "";
    ShouYe homeFragment;
    private View rootView;
    MainActivity activity;

    public HomeNewsPanel(ShouYe homeFragment) {
        System.err.println("初始化首页新闻");
        this.homeFragment = homeFragment;
        this.rootView = homeFragment.rootView;
        this.activity = (MainActivity) homeFragment.getActivity();
        initViews();
    }

    /**
     * Builds one title row the same way addNewsItems does: the subtitle at the global text size
     * with 20 px top padding, and a click listener only when the URL is non-empty.
     */
    private View buildItemView(NewsItem item) {
        View view = activity.getLayoutInflater().inflate(
                R.layout.small_title_item, null);
        ((TextView) view.findViewById(R.id.newsTitle)).setText(item.getSubtitle());
        ((TextView) view.findViewById(R.id.newsTitle)).setTextSize(AppConfig.textSize);
        view.setPadding(0, 20, 0, 0);
        if (!item.getUrl().equals("")) {
            view.setOnClickListener(new NewsItemClickListener(this, item));
        }
        return view;
    }

    /**
     * Moves items from the end of items to the top of the container until rows items are added,
     * the list runs out or an already shown title is met. That title is removed from the list but
     * not shown, and the loop ends there. For example, items [a, b, c, d] with rows 2 add d and
     * then c above it, leaving [a, b]. rows is checked only after an add.
     */
    private void addNewsItems(ArrayList<NewsItem> items, int rows) {
        while (items.size() != 0) {
            NewsItem item = items.remove(items.size() - 1);
            if (shownTitles.containsKey(item.getSubtitle())) {
                break;
            }
            // at most six titles are shown; the bottom one makes room for the new one
            if (newsContainer.getChildCount() >= 6) {
                View view = newsContainer.getChildAt(newsContainer
                        .getChildCount() - 1);
                // The dropped view also leaves the channel's stored list, or reloadNews would
                // add it back.
                viewsByChannel.get(currentSpecies + "").remove(view);
                newsContainer.removeViewAt(newsContainer.getChildCount() - 1);
            }
            shownTitles.put(item.getSubtitle(), "");
            View view = activity.getLayoutInflater().inflate(
                    R.layout.small_title_item, null);
            ((TextView) view.findViewById(R.id.newsTitle)).setText(item.getSubtitle());
            ((TextView) view.findViewById(R.id.newsTitle)).setTextSize(AppConfig.textSize);
            view.setPadding(0, 20, 0, 0);

            if (!item.getUrl().equals("")) {
                view.setOnClickListener(new NewsItemClickListener(this, item));
            }
            newsContainer.addView(view, 0);
            if (!viewsByChannel.containsKey(currentSpecies + "")) {
                viewsByChannel.put(currentSpecies + "",
                        new ArrayList<View>());
            }
            viewsByChannel.get(currentSpecies + "").add(view);
            lastNews = item;
            rows--;
            if (rows <= 0) {
                break;
            }
        }
    }


    private void initViews() {
        moreButton = ((RelativeLayout) this.rootView.findViewById(R.id.mainNewsMoreButton));
        titleView = ((TextView) this.rootView.findViewById(R.id.tab_name));
        updateTimeView = ((TextView) this.rootView.findViewById(R.id.finance_time));
        newsContainer = ((LinearLayout) this.rootView.findViewById(R.id.title_container));

        this.reloadButton = ((RelativeLayout) this.rootView.findViewById(R.id.news_reload_button));

        moreButton.setOnClickListener(new NewsMoreClickListener(this));
        reloadButton.setOnClickListener(new MoreClickListener(this));

        this.rootView.findViewById(R.id.title_button).setOnClickListener(new NewsTypeDialogListener(this));

        titleView.setText(HuanQiuShiShi.CATEGORIES[currentSpecies]);
        // titles saved by saveNewsTitles, separated by "/"
        ArrayList<NewsItem> cached = new ArrayList<NewsItem>();
        // split drops trailing empty strings, so "A/B/" gives [A, B], while an empty stored string
        // gives one empty title. The rows have empty URLs and take no clicks. B is added first and
        // A then goes above it, restoring the saved top-to-bottom order.
        String[] caches = AppConfig.preferences.getString("SHOUYENEWS", activity.getResources().getString(R.string.cached_title)).split("/");
        for (int i = 0; i < caches.length; i++) {
            NewsItem newsItem = new NewsItem();
            newsItem.setSubtitle(caches[i]);
            newsItem.setUrl("");
            cached.add(newsItem);
        }
        this.newsByChannel.put(currentSpecies + "", cached);
        appendCachedNews(caches.length);
        requestNews(true);
    }

    public final void reloadNews() {
        updateTitle();
        // A channel with no stored views gets a full request; one that already has rows gets an
        // incremental one keyed by lastNews.
        requestNews(!viewsByChannel.containsKey(currentSpecies + ""));

        // The container is refilled from the channel's stored views. They are stored oldest first,
        // so each is added on top, as addNewsItems shows them.
        newsContainer.removeAllViews();

        if (!viewsByChannel.containsKey(currentSpecies + "")) {
            viewsByChannel.put(currentSpecies + "", new ArrayList<View>());
        }
        ArrayList<View> views = viewsByChannel.get(currentSpecies + "");
        for (int i = 0; i < views.size(); i++) {
            newsContainer.addView(views.get(i), 0);
        }
    }

    public final void updateTitle() {
        if (this.titleView != null) {
            this.titleView.setText(HuanQiuShiShi.CATEGORIES[currentSpecies]);
        }
    }

    /**
     * Shows up to rows more items of the channel. If the channel has no item list yet, nothing is
     * added and the time label stays unchanged.
     */
    public final void appendCachedNews(int rows) {
        if (newsByChannel.containsKey(currentSpecies + "")) {
            addNewsItems(newsByChannel.get(currentSpecies + ""), rows);
            updateTimeView.setText(AppUtil.formatTime(System.currentTimeMillis()));
        }
    }

    /**
     * full selects the news endpoint with only the channel; otherwise the newsbykey endpoint is
     * called with the author of lastNews as key.
     */
    public final void requestNews(boolean full) {
        String baseUrl = "http://203.0.113.10:8080/QhWebNewsServer/News/";
        baseUrl += full ? "news" : "newsbykey";

        String params = "species=" + currentSpecies;
        params += full ? "" : ("&key=" + lastNews.getAuthor());

        // an incremental request is skipped when the key has not changed
        if (full || (lastNews == null) || (lastNews.getAuthor() == null) || (!lastNews.getAuthor().equals(lastKey))) {
            HttpUtil.post(baseUrl, params, new NewsCallback(this, full));
        }
    }

    /**
     * Applies the current AppConfig.textSize to the stored rows of every channel, not only the
     * visible one.
     */
    public final void updateTextSizes() {

        for (Iterator<Map.Entry<String, ArrayList<View>>> iter = this.viewsByChannel.entrySet()
                .iterator(); iter != null && iter.hasNext(); ) {
            ArrayList<View> views = iter.next().getValue();
            for (int i = 0; i < views.size(); i++) {
                ((TextView) views.get(i).findViewById(R.id.newsTitle))
                        .setTextSize(AppConfig.textSize);
            }
        }
    }

    /**
     * Stores the visible titles top to bottom, each followed by "/", under the preference key that
     * initViews reads. An empty container stores an empty string. commit writes synchronously.
     */
    public final void saveNewsTitles() {
        String title = "";
        for (int i = 0; i < newsContainer.getChildCount(); i++) {
            title += ((TextView) newsContainer.getChildAt(i).findViewById(R.id.newsTitle))
                    .getText().toString() + "/";
        }
        SharedPreferences.Editor edit = AppConfig.preferences.edit();
        edit.putString("SHOUYENEWS", title);
        edit.commit();
    }

}
