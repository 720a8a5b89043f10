/*
 * Runs UI work for background code. Other classes send messages with a numeric what code to the
 * activity's handler, and each code maps to one action on the activity's views, its progress
 * dialog or the home and quotes panels. Codes 1, 2 and 5 show, hide and re-message one shared
 * progress dialog; 3 and 4 update header labels; 6 to 11 refresh or edit the watchlist panels; any
 * other code shows msg.obj as a toast.
 */
package com.soldanor.tljr.main;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.LogUtils;
import com.soldanor.tljr.news.HuanQiuShiShi;
import com.soldanor.tljr.news.db.CrawlerCounter;

/**
 * 主页消息机制，用于在Handler中操作UI
 *
 */
final class MainMessageHandler extends Handler {
    final MainActivity activity;

    MainMessageHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        System.err.println("msg.what:" + msg.what);
        switch (msg.what) {
            case 1: {
                // The dialog is created once and reused, so later shows only change its message.
                if (activity.progressDialog == null) {
                    activity.progressDialog = new ProgressDialog(activity);
                    activity.progressDialog.setTitle("请稍等");
                    activity.progressDialog.setCancelable(false);
                }
                activity.progressDialog.setMessage("正在加载中...");
                activity.progressDialog.show();
                break;
            }
            case 2: {
                // Hiding does nothing when code 1 has never created the dialog.
                if (activity.progressDialog != null)
                    activity.progressDialog.dismiss();
                break;
            }
            case 3: {
                // Stamps the current date and time into the refresh label.
                TextView refreshTime = (TextView) activity.rootView
                        .findViewById(R.id.refresh_time);
                refreshTime.setText(AppUtil.currentDateTime());
                break;
            }
            case 4: {
                // A nonzero arg1 resets the count label to 0; otherwise msg.obj must carry an
                // Integer category position.
                if (msg.arg1 != 0) {
                    TextView newsCountLabel = (TextView) activity.rootView
                            .findViewById(R.id.newsCountLabel);
                    newsCountLabel.setText("0");
                } else {
                    // The shared counts array is created lazily, with one slot per category.
                    if (CrawlerCounter.counts == null)
                        CrawlerCounter.counts = new int[HuanQiuShiShi.CATEGORIES.length];

                    // The unboxing cast throws if obj is null or not an Integer, and position must
                    // fall inside the categories range.
                    int position = (Integer) msg.obj;
                    // A count is computed at most once per category, only while its slot is 0 and
                    // the pending offset is nonzero; a slot already holding 7 is shown as 7
                    // unchanged.
                    if (CrawlerCounter.counts[position] == 0
                            && HuanQiuShiShi.pendingScrollOffset != 0)
                        CrawlerCounter.counts[position] = CrawlerCounter
                                .computeCount(
                                        HuanQiuShiShi.pendingScrollOffset,
                                        HuanQiuShiShi.CATEGORIES.length);

                    TextView newsCountLabel = (TextView) activity.rootView
                            .findViewById(R.id.newsCountLabel);
                    newsCountLabel.setText(CrawlerCounter.counts[position] + "");
                    LogUtils.info("MainActivity", "分类对应的爬虫数量 " + CrawlerCounter.counts[position]);
                }
                break;
            }
            case 5: {
                // Code 5 only updates an existing dialog; if code 1 never ran, the text is
                // dropped.
                if (activity.progressDialog != null) {
                    activity.progressDialog.setMessage(msg.obj
                            .toString());
                    activity.progressDialog.show();
                }
                break;
            }
            case 6: {
                // Cases 6 and 7 skip quietly when their panel has not been built yet.
                if (activity.homeFragment.gridPanel != null)
                    activity.homeFragment.gridPanel.uploadStockList();
                break;
            }
            case 7: {
                if (activity.homeFragment.watchlistPanel != null)
                    activity.homeFragment.watchlistPanel.refreshQuotes();
                break;
            }
            case 8: {
                // Requires the home watchlist panel to exist.
                activity.homeFragment.watchlistPanel.refreshList();
                break;
            }
            case 9: {
                // The row to remove is named by msg.obj's string form, so obj must be non-null.
                activity.homeFragment.watchlistPanel.removeItem(msg.obj
                        .toString());
                // Redraws the home list once the row is removed; case 10 does the same after the
                // row is moved to the top.
                activity.handler.sendEmptyMessage(8);
                break;
            }
            case 10: {
                activity.homeFragment.watchlistPanel.moveToTop(msg.obj
                        .toString());
                activity.handler.sendEmptyMessage(8);
                break;
            }
            case 11: {
                // The groups were replaced (a sync): both watchlists are rebuilt from them.
                if (activity.hangQingFragment.topPanel != null)
                    activity.hangQingFragment.topPanel.reloadGroups();
                if (activity.homeFragment.watchlistPanel != null)
                    activity.homeFragment.watchlistPanel.loadGroups();
                break;
            }
            // Any unlisted code lands here, so its msg.obj must be non-null; its text is shown as
            // a short toast.
            default:
                Toast.makeText(activity, msg.obj.toString(),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
