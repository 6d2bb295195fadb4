/*
 * Maps a module's type and template strings to one of nine view types, maps those view types to
 * analytics type codes, and inflates the matching view holder for a view type. getModuleType is
 * derived from getViewType, so any change in classification changes the analytics code too.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/** The module templates: a module's view type, and the view holder of each view type. */
public final class ModuleTypes {

    public static final int IMAGE = 0;
    public static final int CAROUSEL = 1;
    public static final int MOSAIC = 2;
    public static final int SIDE_BY_SIDE_LEFT = 3;
    public static final int SIDE_BY_SIDE_RIGHT = 4;
    public static final int OFFER_LARGE = 5;
    public static final int OFFER_SMALL = 6;
    public static final int VIDEO = 7;
    public static final int COUNTDOWN = 8;

    private ModuleTypes() {
    }

    public static int getViewType(@Nullable ModuleData item) {
        // A null item or field becomes an empty string, and comparisons use US lowercase, so the
        // server's casing does not matter and an empty item falls through to IMAGE.
        String type = item == null || item.module_type == null ? "" : item.module_type.toLowerCase(Locale.US);
        String template = item == null || item.template_type == null ? "" : item.template_type.toLowerCase(Locale.US);
        // Exact type matches are tested before the substring rules, so an offer module whose
        // template mentions video or left still gets an offer view type.
        if (type.equals("vsmobileapp:offermodule")) {
            // Only the template small gives the small offer card; any other template, including
            // none, gives the large one.
            return template.equals("small") ? OFFER_SMALL : OFFER_LARGE;
        }
        if (type.equals("vsmobileapp:carouselcenterswipe")) {
            return CAROUSEL;
        }
        if (type.equals("vsmobileapp:carouselmosaic")) {
            return MOSAIC;
        }
        if (type.equals("vsmobileapp:countdownclocksmodule")) {
            return COUNTDOWN;
        }
        // Video wins over the side-by-side rules: a template such as video-left yields VIDEO, not
        // SIDE_BY_SIDE_LEFT.
        if (type.contains("video") || template.contains("video")) {
            return VIDEO;
        }
        if (template.contains("left")) {
            return SIDE_BY_SIDE_LEFT;
        }
        if (template.contains("right")) {
            return SIDE_BY_SIDE_RIGHT;
        }
        return IMAGE;
    }

    /** The module's type code for analytics (AnalyticsTracker.getModuleAnalyticsName), from its view type. */
    public static int getModuleType(@Nullable ModuleData item) {
        // Analytics codes differ from view types; for example, CAROUSEL (view type 1) reports 5,
        // and IMAGE falls to the default 1.
        switch (getViewType(item)) {
            case SIDE_BY_SIDE_LEFT: return 3;
            case SIDE_BY_SIDE_RIGHT: return 4;
            case CAROUSEL: return 5;
            case MOSAIC: return 7;
            case OFFER_LARGE: return 8;
            case OFFER_SMALL: return 9;
            case VIDEO: return 10;
            case COUNTDOWN: return 11;
            default: return 1;
        }
    }

    @NonNull
    public static BaseViewHolder createViewHolder(int viewType, @NonNull Context context, @NonNull ViewGroup parent,
                                                  @Nullable ApiError listener, int totalModules) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A missing listener is replaced by a fresh ApiError so offer holders never receive null;
        // the other holders are not given it.
        ApiError state = listener != null ? listener : new ApiError();
        switch (viewType) {
            case CAROUSEL:
                return CarouselModuleViewHolder.create(inflater, parent, context, totalModules);
            case MOSAIC:
                return MosaicFullViewHolder.create(inflater, parent, context);
            case SIDE_BY_SIDE_LEFT:
                return SideBySideModuleHolder.inflateLeft(inflater, parent, context);
            case SIDE_BY_SIDE_RIGHT:
                return SideBySideModuleHolder.inflateRight(inflater, parent, context);
            case OFFER_LARGE:
                return ModuleOfferViewHolder.createLarge(inflater, parent, context, state);
            case OFFER_SMALL:
                return ModuleOfferViewHolder.createSmall(inflater, parent, context, state);
            case VIDEO:
                return VideoBlockViewHolder.inflate(inflater, parent, context);
            case COUNTDOWN:
                return CountdownTimerViewHolder.create(inflater, parent, context);
            // Any unrecognised view type, including IMAGE, gets the image holder.
            default:
                return ImageModuleViewHolder.create(inflater, parent, context);
        }
    }
}
