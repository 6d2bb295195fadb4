/*
 * Compares a newly loaded menu with the shown one position by position and returns the least work
 * needed. Nothing shown gives NEW, any structural difference gives FULL_RELOAD, only text or image
 * differences give RELOAD_TEXT_OR_IMAGE, and otherwise NONE.
 */
package unnamed;

import java.util.List;

/**
 * Tells the dashboard how much of its bottom navigation a newly loaded menu changes.
 */
public final class NavigationDiffer {

    public enum Change {
        /** No menu was shown yet: build it. */
        NEW,
        /** Same tabs, only a title or an image changed: update the items in place. */
        RELOAD_TEXT_OR_IMAGE,
        /** The tabs themselves changed (count, type, path or sub-menu): rebuild the screen. */
        FULL_RELOAD,
        /** Nothing changed. */
        NONE
    }

    private NavigationDiffer() {
    }

    public static Change diff(List<MenuItem> newItems, List<MenuItem> oldItems) {
        // A null or empty old list means NEW even when newItems is empty; newItems itself must not
        // be null.
        if (oldItems == null || oldItems.isEmpty()) {
            return Change.NEW;
        }
        if (newItems.size() != oldItems.size()) {
            // A count difference returns before any item is compared.
            return Change.FULL_RELOAD;
        }
        boolean textOrImage = false;
        for (int i = 0; i < newItems.size(); i++) {
            MenuItem next = newItems.get(i);
            MenuItem old = oldItems.get(i);
            // MenuItem.equals compares path, type and the visible sub-menu
            if (!next.equals(old)) {
                return Change.FULL_RELOAD;
            }
            // Objects.equals treats two nulls as equal. Example: old text "Home", new text
            // "Start", with the same path and type, gives RELOAD_TEXT_OR_IMAGE.
            if (!java.util.Objects.equals(next.text, old.text) || !java.util.Objects.equals(next.image, old.image)) {
                textOrImage = true;
            }
        }
        // A structural difference later in the loop still wins, because it returns at once.
        return textOrImage ? Change.RELOAD_TEXT_OR_IMAGE : Change.NONE;
    }
}
