/*
 * Gson fills the two fields from the JSON keys items and featuredItem. Either field stays null
 * when its key is missing, and the getters return the fields as they are, without copying.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * onboarding.json: the onboarding pages and the featured (welcome offer) page.
 */
public final class OnboardingConfig {

    @Expose
    @SerializedName("items")
    public List<OnboardingItem> items;

    @Expose
    @SerializedName("featuredItem")
    public OnboardingItem featuredItem;

    public final List<OnboardingItem> getItems() {
        return items;
    }

    public final OnboardingItem getFeaturedItem() {
        return featuredItem;
    }
}
