// Stand-in for the upload client's RequestParams (xUtils): the headers and
// the body of one request.
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.client.entity.InputStreamUploadEntity;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
	private final ArrayList<String[]> headers = new ArrayList<String[]>();
	private InputStreamUploadEntity body;

	/** Adds a header; earlier values of the same name stay. */
	public void addHeader(String name, String value) {
		headers.add(new String[] { name, value });
	}

	/** Sets a header, replacing earlier values of the same name. */
	public void setHeader(String name, String value) {
		for (int i = headers.size() - 1; i >= 0; i--) {
			if (headers.get(i)[0].equalsIgnoreCase(name)) {
				headers.remove(i);
			}
		}
		addHeader(name, value);
	}

	/** Sets the request body. */
	public void setBodyEntity(InputStreamUploadEntity body) {
		// Only this entity type is accepted; xUtils takes any HttpEntity as the body.
		this.body = body;
	}

	public List<String[]> getHeaders() {
		return headers;
	}

	public InputStreamUploadEntity getEntity() {
		return body;
	}
}
