package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLink;
import com.alvenia.modulesframework.model.LBModuleLinkContainer;

import java.util.ArrayList;
import java.util.Map;

/**
 * View callbacks of the carousel screen
 */

public interface CarouselView {
    void onLinkContainerBound(ModuleData data, int position, LBModuleLinkContainer containers);

    /**
     * Callback for the selected action
     *
     * @param title {@link String}
     */
    void onActionSelected(ModuleData moduleData, String title);

    /**
     * Opens the image viewer for a tapped image
     *
     * @param v          tapped view
     * @param adapter    images of the carousel
     * @param position   position of the tapped page in the carousel's list
     * @param imageIndex index of the tapped image in the images
     * @param cmvh       carousel view holder
     * @param moduleData module model
     */
    void openImageViewer(final View v,
                              final ArrayList<LBModuleImage> adapter,
                              final int position,
                              final int imageIndex,
                              final CarouselModuleViewHolder cmvh,
                              final ModuleData moduleData);

    /**
     * Interface function that tells the view if carousel has been scrolled
     *
     * @param index  current index of loaded image
     */
    void onPageIndexChanged(int index);

    /**
     * @param type  MenuItemType
     * @param title is title of view
     */
    void setViewState(final MenuItem.MenuItemType type, @Nullable final String title);

    /**
     * Callback for state object
     *
     * @return view state
     */
    MenuItem getState();

    /**
     * Callback for state LiveData
     *
     * @return LiveData of the view state
     */
    LiveData<MenuItem.MenuItemType> getStateLiveData();

    /**
     * Callback for moduleData clicked
     *
     * @param moduleData ModuleData
     */

    void onContainerClicked(ModuleData moduleData, int layoutType, LBModuleLinkContainer container);

    void onItemClick(ModuleData moduleData, int position);

    /**
     * Callback for module revealed to the user
     *
     * @param moduleData {@link ModuleData}
     */
    void onItemViewed(ModuleData moduleData, int position);

    void onLinkAction(ModuleData moduleData, String actionTitle);

    /** A long press on a module (its 1-based position): the share / dismiss choice. */
    void onModuleLongPressed(ModuleData moduleData, String position);

    /**
     * Unlike the other callbacks, the link comes first and the module data second.
     */
    void onLinkSelected(LBModuleLink linkBase, ModuleData moduleData);

    /**
     * @param moduleData {@link ModuleData}
     */
    void onImageScrolled(ModuleData moduleData, int layoutType, int position, int moduleViewOffset);

    /**
     * Receives the action string of the tapped image, not a title as onLinkAction and
     * onActionSelected do.
     */
    void onImageTap(ModuleData moduleData, String action);

    /**
     * Title of the view
     *
     * @return {@link String}
     */
    String getTitle();

    /**
     * Tracks the selected event including custom attributes and events
     *
     * @param state    {@link String}
     * @param events   map of event attributes
     */
    void trackEvent(String state, Map<String, String> events);

    /**
     * @param pageName {@link String}
     * @param pageType {@link String}
     */
    void trackPageView(final String pageName, final String pageType);

    /**
     * The adapter position comes before the module data here, the reverse of onItemClick and
     * onItemViewed.
     */
    void onItemPositionChanged(int adapterPosition, ModuleData moduleData);

    /**
     * Callback for favorite toggle state.
     *
     * @param moduleData     {@link ModuleData}
     * @param position       position of the image that was toggled
     * @param shouldFavorite if <code>true</code> item identified by provided position should be added to user favorite list
     */
    void onFavoriteToggled(ModuleData moduleData, int position, final boolean shouldFavorite);

    int getCurrentIndex();

    /**
     * Asks the view to re-load carousel
     */
    void onRetry();
}
