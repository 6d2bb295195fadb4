/*
 * Gson deserializer for Functional: it maps the object's fields with a separately built Gson, then
 * scans each top-level key containing "card-image" and appends one CardImage per matching key to
 * the parsed card image list.
 */
package com.galdavan.accountcenter.network.model.gson;

import ads.com.google.gson.Gson;
import ads.com.google.gson.JsonDeserializationContext;
import ads.com.google.gson.JsonDeserializer;
import ads.com.google.gson.JsonElement;
import ads.com.google.gson.JsonObject;
import ads.com.google.gson.JsonParseException;

import com.galdavan.accountcenter.configuration.model.CardImage;
import com.galdavan.accountcenter.configuration.model.Functional;
import com.galdavan.accountcenter.json.ADSNACGsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

public class FunctionalDeserializer implements JsonDeserializer<Functional> {

	@Override
	public Functional deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// Going through context here would hand Functional back to this deserializer, so a Gson
		// built without the custom deserializers does the field mapping instead.
		Gson gson = ADSNACGsonBuilder.BuildGsonWithoutDeserializers();

		JsonElement functionalElement = gson.toJsonTree(json, JsonElement.class);

		Functional functional = gson.fromJson(functionalElement, Functional.class);

		// The input must be a JSON object, and each matching value must convert through
		// getAsString, so a nested object value is rejected.
		JsonObject jsonObject = json.getAsJsonObject();
		for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
			if (entry.getKey().contains("card-image")) {
				CardImage cardImage = new CardImage();

				String[] keys = entry.getKey().trim().split("-");

				cardImage.setPath(entry.getValue().getAsString());
				// Strips the variant suffixes to get a shared key: "gold-card-image-front" gives
				// key "gold-card-image" with front set, and "gold-card-image-text-color" gives the
				// same key with textColor set.
				cardImage.setKey(entry.getKey().trim().replace("-front", "").replace("-back", "").replace("-mini", "").replace("-text-color", "").replace("-card-color", ""));

				if (entry.getKey().contains("front"))
					cardImage.setFront(true);
				if (entry.getKey().contains("back"))
					cardImage.setBack(true);
				if (entry.getKey().contains("mini"))
					cardImage.setMini(true);
				if (entry.getKey().contains("text-color"))
					cardImage.setTextColor(true);
				if (entry.getKey().contains("card-color"))
					cardImage.setCardColor(true);


				functional.getCardImages().add(cardImage);
			}
		}


		return functional;
	}
}
