// Stand-in for the QQ Connect SDK: an error reported to the listener; b is its message.
package com.tencent.tauth;

public class d {

	public final String b;

	public d(String message) {
		this.b = message;
	}
}
