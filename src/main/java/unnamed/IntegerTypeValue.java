/*
 * Holds a boxed int, and its method a returns a type taken from the given module.
 */
package unnamed;

public final class IntegerTypeValue extends ws2<Integer> {
    public IntegerTypeValue(int i) {
        super(Integer.valueOf(i));
    }

    @Override
    public fy2 a(ModuleDescriptor module) {
        Intrinsics.f(module, "module");
        fy2 intType = module.n().F();
        Intrinsics.e(intType, "module.builtIns.intType");
        return intType;
    }
}
