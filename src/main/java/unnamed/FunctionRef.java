package unnamed;

/**
 * Both constructors end in the no-argument one, so they build identical instances.
 */
public abstract class FunctionRef extends CallableReferenceBase {

    @SuppressWarnings("unused")
    public FunctionRef() {
    }

    // The marker is ignored; this delegates to the no-argument constructor
    public FunctionRef(DefaultConstructorMarker marker) {
        this();
    }
}
