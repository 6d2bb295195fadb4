/*
 * getString is only an alias that passes the id and format arguments unchanged to resolve.
 */
package unnamed;

/** Resolves string resources for view models, which hold no context of their own. */
public interface StringResolver {
    String resolve(int resId, Object... formatArgs);

    default String getString(int resId, Object... formatArgs) {
        return resolve(resId, formatArgs);
    }
}
