// Stand-in for the WeChat SDK: a message to share: the shared object, title c, description d, thumbnail bytes e.
package com.tencent.mm.sdk.d;

public class aa {

	public final ag media;
	public String c;
	public String d;
	public byte[] e;

	public aa(ag media) {
		this.media = media;
	}
}
