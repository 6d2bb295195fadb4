/*
 * A Node that reports whether it can scroll and exposes its parent Node.
 */
package unnamed;

public interface ScrollableNode extends Node {

    boolean isScrollable();

    Node getParentNode();
}
