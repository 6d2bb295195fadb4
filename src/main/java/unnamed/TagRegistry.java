/*
 * Singleton that creates two tags through TagManager when the class loads. It registers only the
 * secondary tag and exposes the primary one through getPrimaryTag.
 */
package unnamed;

public final class TagRegistry {
    public static final TagRegistry INSTANCE;
    public static final TagManager.Tag primaryTag;
    public static final TagManager.Tag secondaryTag;

    private TagRegistry() {
    }

    public final TagManager.Tag getPrimaryTag() {
        return primaryTag;
    }

    static {
        TagRegistry instance = new TagRegistry();
        INSTANCE = instance;
        primaryTag = TagManager.Companion.createTag();
        secondaryTag = TagManager.Companion.createTag();
        TagManager.Companion.registerTag(secondaryTag);
    }

}
