// Stand-in for the Weibo SDK: its Response is the receiver of share responses. No Weibo app is here, so none ever comes.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

	interface Response {
	}
}
