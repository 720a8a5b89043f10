// Stand-in for the obfuscated upload client's request parameters (com.c.a.d.e): the headers and
// the body of one request.
package com.c.a.d;

import java.util.ArrayList;
import java.util.List;

public class e {
	private final ArrayList<String[]> headers = new ArrayList<String[]>();
	private com.c.a.d.b.a.e body;

	/** Adds a header; earlier values of the same name stay. */
	public void a(String name, String value) {
		headers.add(new String[] { name, value });
	}

	/** Sets a header, replacing earlier values of the same name. */
	public void b(String name, String value) {
		for (int i = headers.size() - 1; i >= 0; i--) {
			if (headers.get(i)[0].equalsIgnoreCase(name)) {
				headers.remove(i);
			}
		}
		a(name, value);
	}

	/** Sets the request body. */
	public void a(com.c.a.d.b.a.e body) {
		this.body = body;
	}

	public List<String[]> headers() {
		return headers;
	}

	public com.c.a.d.b.a.e body() {
		return body;
	}
}
