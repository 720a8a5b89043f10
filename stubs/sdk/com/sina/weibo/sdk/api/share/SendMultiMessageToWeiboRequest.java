// Stand-in for the Weibo SDK: a share request: transaction, multiMessage.
package com.sina.weibo.sdk.api.share;

public class SendMultiMessageToWeiboRequest {

	public String transaction;
	public com.sina.weibo.sdk.api.WeiboMultiMessage multiMessage;
}
