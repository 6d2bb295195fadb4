/*
 * Base for wrappers around one value, compared, hashed and printed by that value alone. Subclasses
 * convert the value into a node for a module.
 */
package unnamed;

public abstract class ValueWrapper<T>
{
    public final T value;

    public abstract AbstractEquatableNode convert(ModuleDescriptor mdl);

    public T getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        // Two wrappers are equal when their values are equal, even across different subclasses.
        return (this == other ? true : Intrinsics.areEqual(getValue(), ((other instanceof ValueWrapper) ? (ValueWrapper)other : null) == null ? (Object)null : ((ValueWrapper)other).getValue()));
    }

    public int hashCode()
    {
        // A null value hashes to 0, consistent with equals.
        return (getValue() != null ? getValue().hashCode() : 0);
    }

    public String toString()
    {
        return String.valueOf(getValue());
    }

    public ValueWrapper(T value) {
        this.value = value;
    }
}
