/*
 * Display-item wrapper that forwards to a delegate and always reports itself as marked. Swapping
 * the delegate builds a new wrapper.
 */
package unnamed;

public final class ForwardingDelegate extends DelegatingDisplayItem {
    @Override
    public ForwardingDelegate replaceDelegate(DisplayItem delegate) {
        Intrinsics.f(delegate, "delegate");
        return new ForwardingDelegate(delegate);
    }

    public ForwardingDelegate(DisplayItem delegate) {
        super(delegate);
    }

    @Override
    public boolean isMarked() {
        return true;
    }
}
