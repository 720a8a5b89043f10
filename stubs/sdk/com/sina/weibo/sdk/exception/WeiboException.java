// Stand-in for the Weibo SDK: the error a sign-in can fail with.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
}
