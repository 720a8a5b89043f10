/*
 * Turns one reply element into a displayed row. parseRow fills quote, themes and blocks from the
 * array. The constructor then derives rising, rearranges and restyles the row when it is not
 * rising, and writes the formatted texts and click listeners into rowView. parseRow must finish
 * before rising and the texts are read. refreshViews repeats the view step for the current quote.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.SearchViewActivity;
import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One board row, built from one reply element: index 0 time, 1 key (market+code), 2 price, 3 previous close, 4
 * change ratio, 5 themes, 6 blocks. The row owns its inflated rowView, and the list shows that
 * view directly.
 */
public final class StockRow {
    /**
     * Price and previous close hold the reply values divided by 1000, and change is price minus
     * previous close.
     */
    Stock quote;
    /**
     * Maps theme id to name from index 5; a repeated id keeps the last name, so the title count is
     * the number of distinct ids.
     */
    HashMap<String, String> themes = new HashMap<String, String>();
    HashMap<String, String> blocks = new HashMap<String, String>();
    /**
     * Holds only the first theme's name; it stays null when the theme array is empty, and likewise
     * for blockName.
     */
    String themeName;
    String blockName;
    /**
     * Per-instance formatter that the constructor sets to Asia/Shanghai, so row times print in
     * that zone whatever the device zone is.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    MainActivity activity;
    boolean rising;
    View rowView;
    /**
     * Kept as received; parseRow reads it by fixed index.
     */
    JSONArray rawData;

    public StockRow(MainActivity activity, JSONArray jsonArray) {
        this.activity = activity;
        rawData = jsonArray;
        // The zone must be set before the time text is formatted below.
        timeFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        quote = new Stock();
        rowView = activity.getLayoutInflater().inflate(R.layout.grp_zhangdieting, null);
        parseRow();
        // Read after parseRow, since change comes from the parsed price and previous close.
        rising = quote.getChange() > 0;
        if (!rising) {
            // When the row is not rising, the three segments are removed and re-added as info,
            // icon, other, and the falling backgrounds are applied.
            LinearLayout segmentLayout = (LinearLayout) rowView.findViewById(R.id.grp_zd);
            View lightSegment = rowView.findViewById(R.id.grp_zdother);
            View todayVolumnSegment = rowView.findViewById(R.id.grp_zdicon);
            View volumnSegment = rowView.findViewById(R.id.grp_zdinfo);
            segmentLayout.removeAllViews();
            segmentLayout.addView(volumnSegment);
            segmentLayout.addView(todayVolumnSegment);
            segmentLayout.addView(lightSegment);
            rowView.findViewById(R.id.grp_zdtheme).setBackgroundResource(R.drawable.img_dieting2_1);
            rowView.findViewById(R.id.grp_zdinfo).setBackgroundResource(R.drawable.img_dieting1);
            rowView.findViewById(R.id.img_zdicon).setBackgroundResource(R.drawable.img_dietingicon);
        }
        ((TextView) rowView.findViewById(R.id.txt_zdtime)).setText(timeFormat.format(new Date(quote.getTime())));
        ((TextView) rowView.findViewById(R.id.txt_zdname)).setText(AppUtil.shortenText(quote.getName()) + "(" + quote.getCode() + ")");
        ((TextView) rowView.findViewById(R.id.txt_zdnow)).setText(quote.getPrice() == 0 ? "停牌" : AppUtil.decimalFormat.format(quote.getPrice()));
        ((TextView) rowView.findViewById(R.id.txt_zdchange)).setText((quote.getChange() > 0 ? "+" : "") + AppUtil.decimalFormat.format(quote.getChange()));
        ((TextView) rowView.findViewById(R.id.txt_zdchangep)).setText((quote.getChange() > 0 ? "+" : "") + AppUtil.decimalFormat.format(quote.getChangeRatio() * 100) + "%");
        ((TextView) rowView.findViewById(R.id.txt_zdzhutititle)).setText("主题(" + themes.size() + ")");
        ((TextView) rowView.findViewById(R.id.txt_zdbankuaititle)).setText("板块(" + blocks.size() + ")");
        ((TextView) rowView.findViewById(R.id.txt_zdzhuti)).setText(themeName);
        ((TextView) rowView.findViewById(R.id.txt_zdbankuai)).setText(blockName);
        // The info segment opens the quote through the activity. The theme and industry areas get
        // listeners that hold this row, so they read its themes and blocks when clicked.
        this.activity.setStockClickListener(rowView.findViewById(R.id.grp_zdinfo), quote);
        rowView.findViewById(R.id.lay_zdtheme).setOnClickListener(new ThemeClickListener(this));
        rowView.findViewById(R.id.lay_zdplate).setOnClickListener(new IndustryClickListener(this));
    }

    /**
     * Adds offset to a fixed base time and formats it. It keeps the text between the first space
     * and the last colon and parses that with AppUtil.timeFormat. The result is true when the
     * parsed milliseconds are at least 5400000.
     */
    private static boolean isPastThreshold(long offset) throws ParseException {
        long time = AppUtil.dateTimeFormat.parse("2015-05-20 00:00:00").getTime() + offset;
        String dateTime = AppUtil.dateTimeFormat.format(new Date(time));
        int spaceIndex = dateTime.indexOf(" ");
        int lastColonIndex = dateTime.lastIndexOf(":");
        String timeString = dateTime.substring(spaceIndex + 1, lastColonIndex);
        return AppUtil.timeFormat.parse(timeString).getTime() >= 5400000L;
    }

    /**
     * Reads the element by index. A JSON or date parse failure is printed and stops parsing at
     * that point, so later fields keep their earlier values and the row can show partly filled.
     */
    private void parseRow() {
        try {
            String tsString = rawData.getString(0);// 9位为时分秒串，否则为毫秒数
            if (tsString.length() == 9) {
                // Only the first six characters are read as hour, minute and second. A string
                // starting 093015 becomes 09:30:15 today, and one starting 092959 becomes 09:29:59
                // yesterday.
                int hour = Integer.parseInt(tsString.substring(0, 2));
                String dateString;
                // 9:30及之后算当天，之前算前一天
                if (hour > 9 || hour == 9 && Integer.parseInt(tsString.substring(2, 4)) >= 30) {
                    dateString = AppUtil.dateFormat.format(new Date(System.currentTimeMillis())) + " " + tsString.substring(0, 2)
                            + ":" + tsString.substring(2, 4) + ":" + tsString.substring(4, 6);
                    quote.setTime(AppUtil.dateTimeFormat.parse(dateString).getTime());
                } else {
                    // Yesterday is now minus 24*3600*1000 = 86400000 ms on the device clock.
                    dateString = AppUtil.dateFormat.format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000)) + " "
                            + tsString.substring(0, 2) + ":" + tsString.substring(2, 4) + ":"
                            + tsString.substring(4, 6);
                    quote.setTime(AppUtil.dateTimeFormat.parse(dateString).getTime());
                }
            } else {
                // Any other length is read as a long millisecond value.
                quote.setTime(rawData.getLong(0));
            }
            quote.setCode(rawData.getString(1));
            // The row names the stock by its key (market+code). Name, market and code come from the
            // local search cache. An unknown key shows "--" with an empty market.
            if (SearchViewActivity.itemCache.containsKey(quote.getCode())) {
                quote.setKey(quote.getCode());
                quote.setCode(SearchViewActivity.itemCache.get(quote.getKey()).getCode());
                quote.setName(SearchViewActivity.itemCache.get(quote.getKey()).getName());
                quote.setMarket(SearchViewActivity.itemCache.get(quote.getKey()).getMarket());
            } else {
                // The code keeps the raw key here, so the name text shows the shortened "--"
                // followed by the key in parentheses.
                quote.setName("--");
                quote.setMarket("");
            }
            // A raw price of 12340 becomes 12.34, and with a previous close of 11220 the change is
            // about 1.12. A raw price of 0 leaves price 0, which the row shows as 停牌.
            quote.setPrice((float) rawData.getDouble(2) / 1000);
            quote.setPreClose((float) rawData.getDouble(3) / 1000);
            // The ratio is stored unscaled and multiplied by 100 only for the percent text.
            quote.setChangeRatio((float) rawData.getDouble(4));
            quote.setChange(quote.getPrice() - quote.getPrevClose());
            JSONArray themeArray = rawData.getJSONArray(5);
            for (int i = 0; i < themeArray.length(); i++) {
                JSONObject theme = themeArray.getJSONObject(i);
                // A later duplicate id overwrites the earlier name, so the title count can be
                // lower than the array length.
                themes.put(theme.getString("id"), theme.getString("name"));
                if (i == 0) {
                    themeName = theme.getString("name");
                }
            }
            JSONArray blockArray = rawData.getJSONArray(6);
            for (int i = 0; i < blockArray.length(); i++) {
                JSONObject block = blockArray.getJSONObject(i);
                blocks.put(block.getString("id"), block.getString("name"));
                if (i == 0) {
                    blockName = block.getString("name");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes rising from the current quote and rewrites every text and listener. When the row
     * is not rising, it applies the same segment order and backgrounds as the constructor.
     */
    private void refreshViews() {
        rising = quote.getChange() > 0;
        if (!rising) {
            LinearLayout segmentLayout = (LinearLayout) rowView.findViewById(R.id.grp_zd);
            View lightSegment = rowView.findViewById(R.id.grp_zdother);
            View todayVolumnSegment = rowView.findViewById(R.id.grp_zdicon);
            View volumnSegment = rowView.findViewById(R.id.grp_zdinfo);
            segmentLayout.removeAllViews();
            segmentLayout.addView(volumnSegment);
            segmentLayout.addView(todayVolumnSegment);
            segmentLayout.addView(lightSegment);
            rowView.findViewById(R.id.grp_zdtheme).setBackgroundResource(R.drawable.img_dieting2_1);
            rowView.findViewById(R.id.grp_zdinfo).setBackgroundResource(R.drawable.img_dieting1);
            rowView.findViewById(R.id.img_zdicon).setBackgroundResource(R.drawable.img_dietingicon);
        }
        ((TextView) rowView.findViewById(R.id.txt_zdtime)).setText(timeFormat.format(new Date(quote.getTime())));
        ((TextView) rowView.findViewById(R.id.txt_zdname)).setText(AppUtil.shortenText(quote.getName()) + "(" + quote.getCode() + ")");
        ((TextView) rowView.findViewById(R.id.txt_zdnow)).setText(quote.getPrice() == 0 ? "停牌" : AppUtil.decimalFormat.format(quote.getPrice()));
        ((TextView) rowView.findViewById(R.id.txt_zdchange)).setText((quote.getChange() > 0 ? "+" : "") + AppUtil.decimalFormat.format(quote.getChange()));
        ((TextView) rowView.findViewById(R.id.txt_zdchangep)).setText((quote.getChange() > 0 ? "+" : "") + AppUtil.decimalFormat.format(quote.getChangeRatio() * 100) + "%");
        ((TextView) rowView.findViewById(R.id.txt_zdzhutititle)).setText("主题(" + themes.size() + ")");
        ((TextView) rowView.findViewById(R.id.txt_zdbankuaititle)).setText("板块(" + blocks.size() + ")");
        ((TextView) rowView.findViewById(R.id.txt_zdzhuti)).setText(themeName);
        ((TextView) rowView.findViewById(R.id.txt_zdbankuai)).setText(blockName);
        this.activity.setStockClickListener(rowView.findViewById(R.id.grp_zdinfo), quote);
        rowView.findViewById(R.id.lay_zdtheme).setOnClickListener(new ThemeClickListener(this));
        rowView.findViewById(R.id.lay_zdplate).setOnClickListener(new IndustryClickListener(this));
    }

    private View getRowView() {
        return rowView;
    }
}
