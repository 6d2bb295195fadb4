/*
 * Float counterpart of the other numeric adapters: values that fail parsing become 0f, and Floats
 * are written back as JSON numbers.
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

public class FloatTypeAdapter implements JsonDeserializer<Float>, JsonSerializer<Float> {

	@Override
	public Float deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		Float result = 0f;
		try {
			// Example: "2.5" gives 2.5f, while "n/a" or an empty string fails parsing and yields
			// 0f; only NumberFormatException is caught, so other failures still propagate.
			result = json.getAsFloat();
		}
		catch(NumberFormatException e){
			result = 0f;
		}
		return result;
	}

	@Override
	public JsonElement serialize(Float val, Type type, JsonSerializationContext context) {
		return new JsonPrimitive(val);
	}

}
