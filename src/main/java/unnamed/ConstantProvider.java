/*
 * Abstract ValueWrapper whose constructor just hands its fixed value to the superclass.
 */
package unnamed;

public abstract class ConstantProvider<T> extends ValueWrapper<T> {
  public ConstantProvider(T value) {
    super(value);
  }
}
