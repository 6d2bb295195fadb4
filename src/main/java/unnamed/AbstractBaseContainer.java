package unnamed;

/**
 * Holds no state, and both constructors leave the instance unchanged.
 */
@SuppressWarnings("unused")
public abstract class AbstractBaseContainer {

    public AbstractBaseContainer() {
    }

    // Marker-typed overload; delegates to the no-arg constructor.
    public AbstractBaseContainer(AccessMarker marker) {
        this();
    }
}
