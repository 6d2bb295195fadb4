/*
 * Two factories that each return a new Gson with the lenient numeric and date adapters; the first
 * also handles Functional and NullableInteger, and the second handles Boolean in their place.
 */
package com.galdavan.accountcenter.json;

import ads.com.google.gson.Gson;
import ads.com.google.gson.GsonBuilder;

import com.galdavan.accountcenter.configuration.model.Functional;
import com.galdavan.accountcenter.network.model.gson.FunctionalDeserializer;
import com.galdavan.accountcenter.utility.NullableInteger;

import java.util.Date;

public class ADSNACGsonBuilder {

    public static Gson BuildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                .registerTypeAdapter(Functional.class, new FunctionalDeserializer())
                .registerTypeAdapter(NullableInteger.class, new NullableIntegerTypeAdapter())
                .disableHtmlEscaping()
                .setLenient()
                .create();
    }

    public static Gson BuildGsonWithoutDeserializers() {

        // Same adapters as BuildGson except that Functional and NullableInteger are not
        // registered, so they fall back to Gson's reflective handling, and Boolean goes through
        // BooleanTypeAdapter, so an empty string reads as null.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                .disableHtmlEscaping()
                .setLenient()
                .create();
    }


}
