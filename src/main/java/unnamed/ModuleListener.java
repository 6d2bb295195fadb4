/*
 * Callback contract for a module component to report start, stop, release and position changes.
 */
package unnamed;

public interface ModuleListener {

    public void onStart(ModuleComponent holder);

    public void onStop(ModuleComponent holder);

    public void onPositionChanged(ModuleComponent holder, int initialPosition);

    public void onRelease(ModuleComponent holder);
}
