// Stand-in for the WeChat SDK: a request (to or from WeChat).
package com.tencent.mm.sdk.modelbase;

/**
 * Has no fields here, while the WeChat SDK's BaseReq carries transaction and openId.
 */
public class BaseReq {
}
