/*
 * Holds a byte constant, reports the module's built-in byte type for it, and prints it as
 * Kotlin-style source text.
 */
package unnamed;

public final class ByteValue extends ConstantProvider<Byte> {
    public ByteValue(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public DisplayItem convert(ModuleDescriptor moduleDescriptor) {
        Intrinsics.f(moduleDescriptor, "module");
        DisplayItem byteType = moduleDescriptor.n().t();
        Intrinsics.e(byteType, "module.builtIns.byteType");
        return byteType;
    }

    @Override
    public String toString() {
        // A value of -3 prints as "-3.toByte()".
        int byteValue = ((Number) getValue()).byteValue();
        return byteValue + ".toByte()";
    }
}
