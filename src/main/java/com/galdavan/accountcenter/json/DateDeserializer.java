/*
 * Converts between Date and JSON strings: reading hands the whole parse to
 * StringUtility.getDateFromString, while writing uses the fixed GMT pattern held in the format
 * field.
 */
package com.galdavan.accountcenter.json;

import ads.com.google.gson.JsonDeserializationContext;
import ads.com.google.gson.JsonDeserializer;
import ads.com.google.gson.JsonElement;
import ads.com.google.gson.JsonPrimitive;
import ads.com.google.gson.JsonSerializationContext;
import ads.com.google.gson.JsonSerializer;

import com.galdavan.accountcenter.utility.StringUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    /**
     * Used only by serialize; deserialize never touches it.
     */
    public SimpleDateFormat format;

    public DateDeserializer() {
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        format = new SimpleDateFormat(dateFormat, Locale.US);
        // Pinning the zone to GMT makes the output independent of the device zone: the epoch
        // instant serializes as "1970-01-01T00:00:00.000+0000", with Z producing the numeric
        // offset.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

	/* (non-Javadoc)
     * @see ads.com.google.gson.JsonDeserializer#deserialize(ads.com.google.gson.JsonElement, java.lang.reflect.Type, ads.com.google.gson.JsonDeserializationContext)
	 */

    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A new StringUtility is created on every call, and the JSON value must be readable as a
        // string.
        String s = json.getAsString();
        StringUtility su = new StringUtility();
        return su.getDateFromString(s);
    }

    @Override
    public JsonElement serialize(Date src, Type type, JsonSerializationContext context) {
        String s = format.format(src);
        return new JsonPrimitive(s);
    }
}
