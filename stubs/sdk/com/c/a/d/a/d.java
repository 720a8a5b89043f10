// Stand-in for the obfuscated upload client's request callback (com.c.a.d.a.d<T>): told on the
// Android main thread whether the request succeeded.
package com.c.a.d.a;

public abstract class d<T> {
	/** The request failed: no answer, an I/O error, or a status outside 2xx. */
	public abstract void a();

	/** The server answered with a 2xx status. */
	public abstract void b();
}
