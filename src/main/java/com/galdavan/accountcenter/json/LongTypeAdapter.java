/*
 * Reads JSON into Long, returning 0 when parsing fails, and writes Longs back as JSON numbers.
 */
package com.galdavan.accountcenter.json;

import ads.com.google.gson.JsonDeserializationContext;
import ads.com.google.gson.JsonDeserializer;
import ads.com.google.gson.JsonElement;
import ads.com.google.gson.JsonParseException;
import ads.com.google.gson.JsonPrimitive;
import ads.com.google.gson.JsonSerializationContext;
import ads.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class LongTypeAdapter implements JsonDeserializer<Long>, JsonSerializer<Long> {

	@Override
	public Long deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		Long result = 0l;
		try {
			// Example: "9999999999", too big for an int, reads fine here as 9999999999, while ""
			// or "abc" throws NumberFormatException and gives 0.
			result = json.getAsLong();
		}
		catch(NumberFormatException e){
			result = 0l;
		}
		return result;
	}

	@Override
	public JsonElement serialize(Long val, Type type, JsonSerializationContext context) {
		return new JsonPrimitive(val);
	}

}
