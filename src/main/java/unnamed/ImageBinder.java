package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBMosaicModuleImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Module list helpers: the images of the modules (to prefetch and to mark as pending), the
 * dismissed-module filter, the session filter, and the image views' descriptions.
 */
public final class ImageBinder {

    private ImageBinder() {
    }

    /** The offers to show in the offer tray: the given offers without empty entries; empty for none. */
    public static List<ModuleTag> mapOffers(@Nullable List<ModuleTag> offers) {
        List<ModuleTag> result = new ArrayList<>();
        if (offers != null) {
            for (ModuleTag offer : offers) {
                if (offer != null) {
                    result.add(offer);
                }
            }
        }
        return result;
    }

    /** Every image URL of the modules: images, carousel and mosaic images, in module order. */
    public static List<String> collectImages(@Nullable List<? extends ModuleData> moduleItems) {
        List<String> urls = new ArrayList<>();
        if (moduleItems != null) {
            for (ModuleData item : moduleItems) {
                for (LBBaseModuleImage image : imagesOf(item)) {
                    if (image.src != null && !image.src.isEmpty()) {
                        urls.add(image.src);
                    }
                }
            }
        }
        return urls;
    }

    /** Marks every image of the freshly loaded modules as not loaded yet. */
    public static void bindImages(@Nullable List<? extends ModuleData> moduleItems) {
        if (moduleItems != null) {
            for (ModuleData item : moduleItems) {
                for (LBBaseModuleImage image : imagesOf(item)) {
                    image.imageStatus = LBBaseModuleImage.ImageStatus.InProgress;
                }
            }
        }
    }

    /** The modules whose ids are not among the dismissed ids (all of them when ids is null). */
    public static List<ModuleData> filterAndSetAll(@Nullable List<String> dismissedIds, List<ModuleData> moduleItems) {
        List<ModuleData> result = new ArrayList<>();
        for (ModuleData item : moduleItems) {
            if (item != null && (dismissedIds == null || !dismissedIds.contains(item.id))) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The modules this session can see: a module needing an unlock is kept only for a signed-in
     * member.
     */
    public static List<ModuleData> filterModules(List<ModuleData> moduleItems, @Nullable AccountSessionView sessionManager) {
        boolean signedIn = sessionManager != null && sessionManager.isLoggedIn();
        List<ModuleData> result = new ArrayList<>();
        for (ModuleData item : moduleItems) {
            if (!item.requiresUnlock || signedIn) {
                result.add(item);
            }
        }
        return result;
    }

    /** Describes the image view by the image's alt text (its title when there is none). */
    public static void loadImage(@Nullable View imageView, @Nullable LBBaseModuleImage image) {
        if (imageView != null && image != null) {
            imageView.setContentDescription(image.alt != null && !image.alt.isEmpty() ? image.alt : image.image_title);
        }
    }

    public static void bind(@Nullable View imageView, @Nullable LBBaseModuleImage image) {
        loadImage(imageView, image);
    }

    public static List<LBBaseModuleImage> imagesOf(ModuleData item) {
        List<LBBaseModuleImage> images = new ArrayList<>();
        if (item.images != null) {
            for (LBModuleImage image : item.images) if (image != null) images.add(image);
        }
        if (item.carousel_images != null) {
            for (LBModuleImage image : item.carousel_images) if (image != null) images.add(image);
        }
        if (item.mosaic_images != null) {
            for (LBMosaicModuleImage image : item.mosaic_images) if (image != null) images.add(image);
        }
        return images;
    }
}
