/*
 * Implemented elsewhere and handed to ModuleContent through setSelectionListener.
 */
package unnamed;

/** Tells a module's content whether the user has already selected (revealed) that module. */
public interface ModuleSelectionListener {
    boolean isModuleSelected(ModuleData moduleItem);
}
