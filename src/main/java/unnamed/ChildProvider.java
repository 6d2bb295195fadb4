/*
 * A Node that also returns child nodes by integer position.
 */
package unnamed;

/**
 * 子提供者
 */
public interface ChildProvider<T> extends Node<T> {

    Node<T> getChild(int pos);

}
