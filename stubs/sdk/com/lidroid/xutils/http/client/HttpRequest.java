// Stand-in for the upload client's HttpRequest (xUtils): its HttpMethod enum; the constant's name is
// the HTTP method sent.
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		/**
		 * Only PUT is defined here; the xUtils HttpMethod also has GET, POST, DELETE and others.
		 */
		PUT
	}
}
