/*
 * Part of the server stand-in (see StandInServer): the stocks of the data folder and the quote array that
 * api/stock/linfo answers, computed from a stock's stored quote fields.
 *
 * data/stocks.json: {version, stocks:[{code, name, pyName, class (the market: sh, sz, hk, us, if, ih, ic),
 * key (market+code), quote:{prevClose, open, high, low, price, volume, amount, time}, shares:{total, float,
 * eps, netAsset} (stocks only), bars:[[date "yyyy-MM-dd", open, high, low, close, volume], ...] oldest first}]}.
 * volume counts shares (contracts for the futures markets), amount is in yuan; price is the last bar's close.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

final class StockData {
	/** Markets whose volume counts contracts, which are already the "手" the quote array gives. */
	static final List<String> FUTURES = Arrays.asList("if", "ih", "ic");

	private StockData() {
	}

	static JSONObject all(StandInServer server) {
		return server.keep("stocks", () -> (JSONObject) server.data("stocks.json"));
	}

	static JSONArray stocks(StandInServer server) {
		return all(server).getJSONArray("stocks");
	}

	/** The stock of that market and code, or null. */
	static JSONObject find(StandInServer server, String market, String code) {
		String key = market + code;
		for (int i = 0; i < stocks(server).size(); i++) {
			JSONObject stock = stocks(server).getJSONObject(i);
			if (key.equals(stock.getString("key"))) {
				return stock;
			}
		}
		return null;
	}

	/**
	 * The quote array of one stock, as every reader of linfo indexes it (main/QuoteResponseListener,
	 * shouye/QuoteResponseCallback and PriceUpdateTask, hangqing/ListUpdateRunnable and QuoteUpdateRunnable
	 * read 0, 8 and 9; kline/QuoteViewUpdater shows 0 to 16):
	 *  0 price          1 open            2 previous close    3 volume in 手 (lots of 100 shares)
	 *  4 amount in 万元  5 turnover rate %  6 high              7 low
	 *  8 change         9 change rate %  10 P/E (price/eps)   11 earnings per share
	 * 12 net assets per share           13 total market value in 亿  14 amplitude % (high-low over prev close)
	 * 15 float market value in 亿        16 quote time "yyyy-MM-dd HH:mm:ss"
	 * Indexes and futures have no shares: 5, 10-13 and 15 are "".
	 */
	static JSONArray quote(JSONObject stock) {
		JSONObject q = stock.getJSONObject("quote");
		JSONObject shares = stock.getJSONObject("shares");
		double price = q.getDoubleValue("price");
		double prevClose = q.getDoubleValue("prevClose");
		double high = q.getDoubleValue("high");
		double low = q.getDoubleValue("low");
		double volume = q.getDoubleValue("volume");
		double lots = FUTURES.contains(stock.getString("class")) ? volume : volume / 100;
		double change = price - prevClose;
		JSONArray a = new JSONArray();
		a.add(round(price));
		a.add(round(q.getDoubleValue("open")));
		a.add(round(prevClose));
		a.add(Math.round(lots));
		a.add(round(q.getDoubleValue("amount") / 10000));
		a.add(shares == null ? "" : round(volume * 100 / shares.getDoubleValue("float")));
		a.add(round(high));
		a.add(round(low));
		a.add(round(change));
		a.add(prevClose == 0 ? 0 : round(change * 100 / prevClose));
		a.add(shares == null ? "" : round(price / shares.getDoubleValue("eps")));
		a.add(shares == null ? "" : shares.getDoubleValue("eps"));
		a.add(shares == null ? "" : shares.getDoubleValue("netAsset"));
		a.add(shares == null ? "" : round(price * shares.getDoubleValue("total") / 1e8));
		a.add(prevClose == 0 ? 0 : round((high - low) * 100 / prevClose));
		a.add(shares == null ? "" : round(price * shares.getDoubleValue("float") / 1e8));
		a.add(q.getString("time"));
		return a;
	}

	static double round(double value) {
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}
}
