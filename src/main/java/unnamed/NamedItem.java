package unnamed;

public interface NamedItem {

    /** The name of this item or {@code null} if there's no name. */
    String getName();

    /**
     * EMPTY returns null, the documented value for an item without a name.
     */
    NamedItem EMPTY = new NamedItem() {
        @Override
        public String getName() {
            return null;
        }
    };

}
