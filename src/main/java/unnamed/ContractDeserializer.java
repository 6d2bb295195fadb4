/*
 * Declares one operation that takes a proto, an owner function, a type table and a type
 * deserializer and returns an optional key and value pair. Defaults supplies an implementation of
 * it.
 */
package unnamed;

import kotlin.Pair;

public interface ContractDeserializer {

    /**
     * Shortcut to the Defaults singleton, so callers can write DEFAULTS.getDefault().
     */
    Defaults DEFAULTS = Defaults.INSTANCE;

    Pair<AnnotationKey.DataKey<?>, Object> loadClassAnnotations(
            ProtoFunction proto,
            OwnerFunction ownerFunction,
            TypeTable typeTable,
            TypeDeserializer typeDeserializer
    );

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        // Implementation that never yields a result.
        public static final ContractDeserializer EMPTY = new ContractDeserializer() {
            @Override
            public Pair loadClassAnnotations(ProtoFunction proto, OwnerFunction ownerFunction, TypeTable typeTable, TypeDeserializer typeDeserializer) {
                // All four arguments must be non-null, or checkNotNullParameter throws, even
                // though the result is always null.
                Intrinsics.checkNotNullParameter(proto, "proto");
                Intrinsics.checkNotNullParameter(ownerFunction, "ownerFunction");
                Intrinsics.checkNotNullParameter(typeTable, "typeTable");
                Intrinsics.checkNotNullParameter(typeDeserializer, "typeDeserializer");
                return null;
            }
        };

        public final ContractDeserializer getDefault() {
            return EMPTY;
        }
    }
}
