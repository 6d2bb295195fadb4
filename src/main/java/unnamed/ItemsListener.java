/*
 * Callback that receives the media item entries once they are loaded.
 */
package unnamed;

import java.util.List;

public interface ItemsListener {
    void onItemsLoaded(List<MediaItemEntry> items);
}
