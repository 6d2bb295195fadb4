/*
 * A NamedValue that also exposes its value as a plain Object.
 */
package unnamed;

public interface ValueHolder2 extends NamedValue {

    Object getValue();

}
