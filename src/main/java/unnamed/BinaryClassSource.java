/*
 * Adapts a BinaryClass to the ContainerSource interface. describe names the class by its fully
 * qualified name, as in "Class 'a.b.C'", and getContainingFile always returns NamedItem.EMPTY.
 */
package unnamed;

public final class BinaryClassSource implements ContainerSource {
    public final BinaryClass binaryClass;

    public BinaryClassSource(BinaryClass binaryClass, VersionMismatchData<MetadataVersionInfo> versionMismatch,
            boolean isPreRelease, boolean isInvisible) {
        // Only binaryClass is checked and stored; a null value fails here, before the field is
        // set.
        Intrinsics.checkParameterIsNotNull(binaryClass, "binaryClass");
        this.binaryClass = binaryClass;
    }

    @Override
    public String describe() {
        // The name comes from the wrapped class's id, converted to its fully qualified form.
        return "Class '" + this.binaryClass.getClassId().asFqName().asString() + "'";
    }

    @Override
    public NamedItem getContainingFile() {
        NamedItem noSourceFile = NamedItem.EMPTY;
        Intrinsics.checkNotNullExpressionValue(noSourceFile, "SourceFile.NO_SOURCE_FILE");
        return noSourceFile;
    }

    public final BinaryClass getBinaryClass() {
        return this.binaryClass;
    }

    @Override
    public String toString() {
        return BinaryClassSource.class.getSimpleName() + ": " + this.binaryClass;
    }
}
