/*
 * Turns a text value into a constant of the given type. Enum class types resolve the text as an
 * entry name; otherwise the non-null form of the type picks a primitive or String parser.
 * Unsupported types, unknown entries and unparsable text all yield null rather than an exception.
 */
package unnamed;

public final class ConstantParsingKt {

    public static final ParsedConstant parseConstant(TypeRef $this$lexicalCastFrom, String value) {
        Classifier classifier = $this$lexicalCastFrom.getKeyPart().getDescriptor();
        if (classifier instanceof TextStyle) {
            TextStyle classDescriptor = (TextStyle) classifier;
            // Enum types return here even when no entry matches, so their text never reaches the
            // primitive parsers.
            if (classDescriptor.getKind() == ClassKind.ENUM_CLASS) {
                ClassifierScope scope = classDescriptor.getScope();
                Name2 name = Name2.identifier(value);
                // A classifier found under the name counts only if it is itself an enum entry; any
                // other kind leaves the result null.
                Classifier entry = scope.getClassifier(name, LookupOrigin.FROM_BACKEND);
                ParsedConstant result = null;
                if (entry instanceof TextStyle) {
                    TextStyle entryDescriptor = (TextStyle) entry;
                    if (entryDescriptor.getKind() == ClassKind.ENUM_ENTRY) {
                        result = new EnumParsedConstant(entryDescriptor);
                    }
                }
                return result;
            }
        }

        // Strips nullability so a nullable type is matched by the same built-in checks as its
        // non-null form.
        TypeRef type = TypeUtilities.makeNotNullable($this$lexicalCastFrom);
        NumberWithRadix numberWithRadix = NumberLiterals.extractRadix(value);
        // Only the byte, short, int and long branches use these radix-split parts; the other
        // branches read the raw value.
        String string = numberWithRadix.getNumber();
        int base = numberWithRadix.getRadix();
        Object parsed;

        try {
            if (BuiltInTypeChecks.isBoolean(type)) {
                // parseBoolean never fails: "true" in any letter case gives true and every other
                // text gives false.
                parsed = Boolean.parseBoolean(value);
            } else if (BuiltInTypeChecks.isChar(type)) {
                parsed = TextParsing.singleCharOrNull(value);
            } else if (BuiltInTypeChecks.isByte(type)) {
                parsed = NumberParser.parseByteOrNull(string, base);
            } else if (BuiltInTypeChecks.isShort(type)) {
                parsed = NumberParser.parseShortOrNull(string, base);
            } else if (BuiltInTypeChecks.isInt(type)) {
                parsed = NumberParser.parseIntOrNull(string, base);
            } else if (BuiltInTypeChecks.isLong(type)) {
                parsed = NumberParser.parseLongOrNull(string, base);
            } else if (BuiltInTypeChecks.isFloat(type)) {
                parsed = DecimalParser.parseFloatOrNull(value);
            } else if (BuiltInTypeChecks.isDouble(type)) {
                parsed = DecimalParser.parseDoubleOrNull(value);
            } else if (BuiltInTypeChecks.isString(type)) {
                parsed = value;
            } else {
                parsed = null;
            }
        } catch (IllegalArgumentException e) {
            parsed = null;
        }

        return parsed != null ? new PrimitiveParsedConstant(parsed) : null;
    }
}
