/*
 * Reads JSON into Double, turning values that fail number parsing into 0.0 instead of throwing,
 * and writes Doubles back as JSON numbers.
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

public class DoubleTypeAdapter implements JsonDeserializer<Double>, JsonSerializer<Double> {
	/* (non-Javadoc)
	 * @see ads.com.google.gson.JsonDeserializer#deserialize(ads.com.google.gson.JsonElement, java.lang.reflect.Type, ads.com.google.gson.JsonDeserializationContext)
	 */
	@Override
	public Double deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		Double result = 0d;
		try {
			// Example: 12.5 or "12.5" gives 12.5, and "1e3" gives 1000.0, while "abc" or "" throws
			// NumberFormatException and the catch returns 0.0, so an invalid value and a real zero
			// look the same.
			result = json.getAsDouble();
		}
		catch(NumberFormatException e){
			result = 0d;
		}
		return result;
	}

	@Override
	public JsonElement serialize(Double val, Type type, JsonSerializationContext context) {
		return new JsonPrimitive(val);
	}

}
