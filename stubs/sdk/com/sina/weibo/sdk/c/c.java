// Stand-in for the Weibo SDK: the error a sign-in can fail with.
package com.sina.weibo.sdk.c;

public class c extends RuntimeException {
}
