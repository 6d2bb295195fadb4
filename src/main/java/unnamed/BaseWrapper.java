/*
 * Abstract JobChildNode subclass that only forwards its job to the parent constructor.
 */
package unnamed;

/**
 * Base job wrapper.
 */
public abstract class BaseWrapper<J extends w53> extends JobChildNode<J> {
    public BaseWrapper(J job) {
        super(job);
    }
}
