/*
 * Wraps a float constant: convert obtains its type from the given module, and toString prints the
 * value with a .toFloat() suffix, so 1.5f prints as 1.5.toFloat().
 */
package unnamed;

public final class FloatValue extends ValueWrapper<Float> {
    public FloatValue(float value) {
        super(Float.valueOf(value));
    }

    @Override
    public DisplayItem convert(final ModuleDescriptor module) {
        Intrinsics.f(module, "module");
        DisplayItem floatType = module.n().B();
        Intrinsics.e(floatType, "module.builtIns.floatType");
        return floatType;
    }

    @Override
    public String toString() {
        return getValue()
        + ".toFloat()";
    }
}
