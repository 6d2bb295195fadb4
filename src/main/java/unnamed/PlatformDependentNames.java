/*
 * Holds one shared ClassIdentifier for kotlin.internal.PlatformDependent, also returned by a
 * static getter.
 */
package unnamed;

public final class PlatformDependentNames {
    public static final ClassIdentifier platformDependentName = new ClassIdentifier("kotlin.internal.PlatformDependent");

    public static final ClassIdentifier getPlatformDependentName() {
        return platformDependentName;
    }
}
