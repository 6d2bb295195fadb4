/*
 * Holds the parsed card image entries and answers image-path and text-colour lookups by a linear
 * search over them. Each lookup needs an entry whose key matches and whose five flags equal one
 * exact combination. When the key has no such entry, the lookup tries card-image-default, and
 * returns null only if that fails too. getCardImages replaces a null list with an empty one, so
 * the searches never meet null.
 */
package com.galdavan.accountcenter.configuration.model;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.configuration.interfaces.BaseConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The typed part of the "Functional" section: the card images (FunctionalDeserializer fills them).
 */
public class Functional implements BaseConfiguration {

    public static final String DEFAULT_CARD_IMAGE_KEY = "card-image-default";

    @Expose
    public List<CardImage> cardImages = new ArrayList<CardImage>();

    public List<CardImage> getCardImages() {
        if (cardImages == null) {
            cardImages = new ArrayList<CardImage>();
        }
        return cardImages;
    }

    private CardImage find(String key, boolean front, boolean back, boolean mini, boolean textColor, boolean cardColor) {
        for (CardImage image : getCardImages()) {
            // All five flags must match exactly, and the first matching entry in list order wins.
            if (image.getKey() != null && image.getKey().equals(key) && image.isFront() == front && image.isBack() == back
                    && image.isMini() == mini && image.isTextColor() == textColor && image.isCardColor() == cardColor) {
                return image;
            }
        }
        return null;
    }

    /**
     * The path of the front (front true), back (front false) or mini (mini true) image of the card with
     * the given key, falling back to the default card; null when neither is configured.
     */
    public String getCardImagePath(String key, boolean front, boolean mini) {
        // Example: front=true with mini=true asks only for the mini image, because front && !mini
        // is false. front=false with mini=false asks for the back image.
        boolean back = !front && !mini;
        CardImage image = find(key, front && !mini, back, mini, false, false);
        if (image == null) {
            image = find(DEFAULT_CARD_IMAGE_KEY, front && !mini, back, mini, false, false);
        }
        return image != null ? image.getPath() : null;
    }

    /**
     * The colour of the card number printed on the card with the given key ("...-text-color").
     */
    public String getCardNumberColor(String key) {
        CardImage image = find(key, false, false, false, true, false);
        if (image == null) {
            image = find(DEFAULT_CARD_IMAGE_KEY, false, false, false, true, false);
        }
        // Colour entries keep their colour text in path, so this returns that text, not a file
        // path.
        return image != null ? image.getPath() : null;
    }
}
