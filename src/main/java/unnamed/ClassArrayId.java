/*
 * Value type pairing a ClassId with an array nesting depth. equals and hashCode both use the two
 * fields, and toString wraps the class id in one kotlin/Array<...> layer per dimension.
 */
package unnamed;

/**
 * A class that encodes a variable number of array dimensions for a given ClassId.
 */
public final class ClassArrayId {
    public final ClassId classId;
    public final int arrayDimensions;

    public ClassArrayId(ClassId classId, int arrayDimensions) {
        // A null classId is rejected at once, but arrayDimensions is not range-checked.
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }

    public final int getDimensions() {
        return this.arrayDimensions;
    }

    public final ClassId getClassIdValue() {
        return this.classId;
    }

    @Override
    public String toString() {
        // Example: with 2 dimensions and a class id that prints as X, this builds
        // "kotlin/Array<kotlin/Array<X>>"; 0 or a negative count runs neither loop and gives just
        // X.
        StringBuilder builder = new StringBuilder();
        int i = this.arrayDimensions;
        for (int i2 = 0; i2 < i; i2++) {
            builder.append("kotlin/Array<");
        }
        builder.append(this.classId);
        int i3 = this.arrayDimensions;
        for (int i4 = 0; i4 < i3; i4++) {
            builder.append(">");
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    /**
     * Positional accessors return the same fields as getClassIdValue and getDimensions.
     */
    public final ClassId component1() {
        return this.classId;
    }

    public final int component2() {
        return this.arrayDimensions;
    }

    @Override
    public int hashCode() {
        ClassId classId = this.classId;
        // Standard 31-multiplier combination, so two instances that are equal under equals always
        // hash alike.
        return ((classId != null ? classId.hashCode() : 0) * 31) + this.arrayDimensions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClassArrayId) {
                ClassArrayId classArrayId = (ClassArrayId) obj;
                return Intrinsics.areEqual(this.classId, classArrayId.classId) && this.arrayDimensions == classArrayId.arrayDimensions;
            }
            return false;
        }
        return true;
    }
}
