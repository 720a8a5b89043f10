// Stand-in for the WeChat SDK: a response from WeChat; errCode is its error code (0 = done, -2 = cancelled, -4 = denied).
package com.tencent.mm.sdk.modelbase;

/**
 * Only errCode here, while the WeChat SDK's BaseResp also carries errStr and transaction.
 */
public class BaseResp {

	public int errCode;
}
