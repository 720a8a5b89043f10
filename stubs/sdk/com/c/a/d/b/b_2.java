// Stand-in for the obfuscated upload client's request method enum (com.c.a.d.b.b_2, an
// HttpMethod-like type); the constant's name is the HTTP method sent.
package com.c.a.d.b;

public enum b_2 {
	PUT
}
