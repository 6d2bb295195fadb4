/*
 * Reads JSON values into Boolean, mapping an empty string to null instead of false, and writes
 * Booleans back as plain JSON booleans.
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
import java.util.Locale;

public class BooleanTypeAdapter implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        Boolean result = null;
        try {
            // Example: "" yields null; "true" or "TRUE" yields true through getAsBoolean, since a
            // string primitive is parsed case-insensitively; any other text, such as "yes", yields
            // false, not null.
            if (!json.getAsString().equals("")) {
                result = json.getAsBoolean();
            }
        } catch (UnsupportedOperationException u) {
            // Fallback for elements whose getAsBoolean is unsupported: only "true" or "false", in
            // any case, are mapped, and anything else leaves the result null.
            String value = json.getAsString();
            if (value.toUpperCase(Locale.US).equals("TRUE")) {
                result = true;
            } else if (value.toUpperCase(Locale.US).equals("FALSE")) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public JsonElement serialize(Boolean src, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
