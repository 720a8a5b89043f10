// Stand-in for the Weibo SDK: the receiver of share responses. No Weibo app is here, so none ever comes.
package com.sina.weibo.sdk.api.share;

public interface h {
}
