/*
 * Gson model of one card image entry: the card key, a path, and five flags saying which variant
 * the entry is. For colour entries, Functional reads the colour text from path. Functional matches
 * an entry only when all five flags equal the requested combination, and every lookup asks for
 * exactly one flag set. An entry with two flags set is therefore never found.
 */
package com.galdavan.accountcenter.configuration.model;

import ads.com.google.gson.annotations.Expose;

/**
 * One "card-image-KEY-(front|back|mini|text-color|card-color)" entry of the Functional section.
 */
public class CardImage {
    @Expose public String key;
    @Expose public String path;
    @Expose public boolean front;
    @Expose public boolean back;
    @Expose public boolean mini;
    @Expose public boolean textColor;
    @Expose public boolean cardColor;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public boolean isFront() { return front; }
    public void setFront(boolean front) { this.front = front; }
    public boolean isBack() { return back; }
    public void setBack(boolean back) { this.back = back; }
    public boolean isMini() { return mini; }
    public void setMini(boolean mini) { this.mini = mini; }
    public boolean isTextColor() { return textColor; }
    public void setTextColor(boolean textColor) { this.textColor = textColor; }
    public boolean isCardColor() { return cardColor; }
    public void setCardColor(boolean cardColor) { this.cardColor = cardColor; }
}
