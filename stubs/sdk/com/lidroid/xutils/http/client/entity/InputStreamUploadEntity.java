// Stand-in for the upload client's InputStreamUploadEntity (xUtils): the bytes of an
// InputStream, of a known length, sent as the request body.
package com.lidroid.xutils.http.client.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamUploadEntity {
	private final InputStream in;
	private final long length;

	public InputStreamUploadEntity(InputStream in, long length) {
		this.in = in;
		this.length = length;
	}

	public long getContentLength() {
		return length;
	}

	/** Copies the stream to out and closes the stream. */
	public void writeTo(OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
	}
}
