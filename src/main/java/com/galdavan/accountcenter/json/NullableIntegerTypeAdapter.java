/*
 * Maps JSON to a NullableInteger wrapper, so an unparseable value becomes an empty wrapper rather
 * than the 0 that IntegerTypeAdapter would give, and writes an empty wrapper back as JSON null.
 */
package com.galdavan.accountcenter.json;

import ads.com.google.gson.JsonDeserializationContext;
import ads.com.google.gson.JsonDeserializer;
import ads.com.google.gson.JsonElement;
import ads.com.google.gson.JsonNull;
import ads.com.google.gson.JsonParseException;
import ads.com.google.gson.JsonPrimitive;
import ads.com.google.gson.JsonSerializationContext;
import ads.com.google.gson.JsonSerializer;

import com.galdavan.accountcenter.utility.NullableInteger;

import java.lang.reflect.Type;

public class NullableIntegerTypeAdapter implements JsonDeserializer<NullableInteger>, JsonSerializer<NullableInteger> {

    @Override
    public NullableInteger deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        // A wrapper is returned whenever parsing succeeds or fails with NumberFormatException,
        // even when its integer is null.
        NullableInteger result = new NullableInteger();

        try {
            // Example: "7" stores 7, while "" or "abc" throws NumberFormatException and stores
            // null.
            result.setInteger(jsonElement.getAsInt());
        } catch (NumberFormatException e) {
            result.setInteger(null);
        }

        return result;
    }

    @Override
    public JsonElement serialize(NullableInteger integer, Type type, JsonSerializationContext jsonSerializationContext) {
        Integer value = integer.getInteger();
        // A wrapper holding null serializes to JSON null and one holding 7 to the number 7, so a
        // missing value stays distinguishable from 0 when written out.
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
    }
}
