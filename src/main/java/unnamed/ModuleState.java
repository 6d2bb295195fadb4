/*
 * Two-value state held in each module's state LiveData.
 */
package unnamed;

/**
 * The shown state of a module's hidden content: hidden until revealed.
 */
public enum ModuleState {
    HIDDEN,
    REVEALED
}
