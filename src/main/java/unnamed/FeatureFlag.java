/*
 * Describes a feature toggle that exposes its on/off state and its settings.
 */
package unnamed;

public interface FeatureFlag {
    FlagSettings getSettings();

    boolean isEnabled();
}
