/*
 * Wraps a TypedElement and, on convert, returns that element's type; the module descriptor is only
 * checked for null.
 */
package unnamed;

public final class TypeValue extends ValueWrapper<TypedElement> {
    public TypeValue(TypedElement value) {
        super(value);
        Intrinsics.f(value, "value");
    }

    @Override
    public AbstractEquatableNode convert(ModuleDescriptor moduleDescriptor) {
        Intrinsics.f(moduleDescriptor, "module");
        return getValue().getType();
    }
}
