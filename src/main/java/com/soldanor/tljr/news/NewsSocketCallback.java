package com.soldanor.tljr.news;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.imageload.LogUtils;
import com.soldanor.tljr.main.MainActivity;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.SocketIOException;

final class NewsSocketCallback implements IOCallback {
		final HuanQiuShiShi fragment;
		NewsSocketCallback(HuanQiuShiShi newsFragment) { fragment = newsFragment;}

		@Override
		public final void on(String event, IOAcknowledge ioAcknowledge, Object... objects) {
			LogUtils.info("HuanQiuShiShi", "---sokcet is on");
		}

		@Override
		public final void onConnect() {
			// The current category index picks the name used as the cache key. A category that has
			// no news yet (the first connect only created the socket) is requested now.
			String category = HuanQiuShiShi.CATEGORIES[fragment.currentSpecies];
			NewsCategoryCache cache = HuanQiuShiShi.categoryCache.get(category);
			if (cache == null || cache.getAllNews().size() == 0) {
				System.err.println(" ============= 断网重新 链接  socket ");
				fragment.requestNews(fragment.currentSpecies);
			}
			LogUtils.info("HuanQiuShiShi", "---sokcet is onConnect");
		}

		@Override
		public final void onDisconnect() {
			((MainActivity)fragment.getActivity()).showMessage("网络连接断开");
			LogUtils.info("HuanQiuShiShi", "---sokcet is disconnect");
		}

		@Override
		public final void onError(SocketIOException socketIOException) {
			socketIOException.printStackTrace();
			LogUtils.info("HuanQiuShiShi", "---sokcet is error ");
		}

		@Override
		public final void onMessage(org.json.JSONObject message, IOAcknowledge ioAcknowledge) {
			// Object messages are only logged; news arrives through the String overload below.
			LogUtils.info("HuanQiuShiShi", "---sokcet is onMessage--  不使用的");
		}

		@Override
		public final void onMessage(String data, IOAcknowledge ioAcknowledge) {
			LogUtils.info("HuanQiuShiShi", "---sokcet is onMessage：\t" + data);
			// This runs on the socket's reader thread: the parsed message is handled on the main thread,
			// where the list and the cache are changed.
			((MainActivity)fragment.getActivity()).handler.post(new SocketMessageRunnable(fragment, JSONObject.parseObject(data)));
		}
	}
