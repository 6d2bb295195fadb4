/*
 * Reads JSON into Integer with a fallback of 0 for anything that fails integer parsing, and writes
 * Integers back as JSON numbers.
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

public class IntegerTypeAdapter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {
	/* (non-Javadoc)
	 * @see ads.com.google.gson.JsonDeserializer#deserialize(ads.com.google.gson.JsonElement, java.lang.reflect.Type, ads.com.google.gson.JsonDeserializationContext)
	 */
	@Override
	public Integer deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		int result = 0;
		try {
			// Example: "42" gives 42, but the strings "3.5" and "9999999999" are rejected by int
			// parsing, so both return 0; NullableIntegerTypeAdapter differs by keeping null in
			// that case.
			result = json.getAsInt();
		}
		catch(NumberFormatException e){
			result = 0;
		}
		return result;
	}

	@Override
	public JsonElement serialize(Integer val, Type type, JsonSerializationContext context) {
		return new JsonPrimitive(val);
	}

}
