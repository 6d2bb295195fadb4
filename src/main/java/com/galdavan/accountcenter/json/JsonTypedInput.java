package com.galdavan.accountcenter.json;

import ads.retrofit.mime.TypedInput;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
* Given json content as bytes, provide it as typed input
*/
public class JsonTypedInput implements TypedInput {

	/** the json content as byte array */
	public final byte[] mStringBytes;

	public JsonTypedInput(final byte[] stringBytes) {
		mStringBytes = stringBytes;
	}

	@Override
	public InputStream in() {
		// A new stream per call allows re-reading; the array is not copied and must hold UTF-8 to
		// match mimeType.
		return new ByteArrayInputStream(mStringBytes);
	}

	@Override
	public long length() {
		return mStringBytes.length;
	}

	@Override
	public String mimeType() {
		return "application/json; charset=UTF-8";
	}
}
