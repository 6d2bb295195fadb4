/*
 * Holds a protobuf message with one repeated field, number 1, whose elements are kept in the
 * strings list and read back by index as Strings. A table comes from PARSER reading a stream, from
 * a Builder, or as the shared empty defaultInstance. Parsing appends every field-1 value and hands
 * other tags to p, along with an output that feeds unknownFields. Serializing writes the elements
 * back as field 1 followed by those unknown fields, and the size is cached after its first
 * computation. The Builder accumulates strings from merged tables and streams, copying a shared
 * list only when it must add to it.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class StringTable extends jq2 implements rq2 {
    public static final StringTable defaultInstance;
    public static sq2<StringTable> PARSER = new dq2<StringTable>() {
        @Override
        public StringTable c(gq2 input, hq2 extensionRegistry) throws InvalidProtocolBufferException {
            return new StringTable(input, extensionRegistry, null);
        }
    };
    /**
     * Both memo fields use -1 for "not yet computed".
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public oq2 strings;
    public final fq2 unknownFields;

    public StringTable(gq2 codedInputStream, hq2 extensionRegistryLite) throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();

        fq2.b unknownFieldsBuilder = fq2.t();
        // Writes into unknownFieldsBuilder. It is flushed with I() before unknownFields is taken
        // from the builder, on both the normal and the failing exit.
        CodedOutputStream codedOutputStream = CodedOutputStream.J(unknownFieldsBuilder, 1);
        boolean done = false;
        int n = 0;
        while (!done) {
            try {
                try {
                    // Tag 0 ends the input and tag 10 is field 1 in length-delimited form. Any
                    // other tag goes to p, and the loop ends if p returns false.
                    int tag = codedInputStream.K();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (p(codedInputStream, codedOutputStream, extensionRegistryLite, tag)) {
                                continue;
                            }
                        } else {
                            fq2 bs = codedInputStream.l();
                            // Bit 1 of n records that strings now holds a list created here, so
                            // the first element replaces the shared empty nq2.b instead of being
                            // added to it.
                            if ((n & 1) != 1) {
                                strings = new nq2();
                                n |= 1;
                            }
                            strings.n(bs);
                            continue;
                        }
                    }

                    done = true;
                } catch (InvalidProtocolBufferException e2) {
                    // Attaches this partly parsed table to the exception before rethrowing;
                    // mergeFromStream later reads it back with a().
                    e2.i(this);
                    throw e2;
                } catch (IOException e3) {
                    InvalidProtocolBufferException e4 = new InvalidProtocolBufferException(e3.getMessage());
                    e4.i(this);
                    throw e4;
                }
            } catch (Throwable e1) {
                // Finalises fields on failure too, so the table attached to the exception has its
                // strings passed through o() and its unknownFields set before the exception
                // escapes.
                if ((n & 1) == 1) {
                    strings = strings.o();
                }

                try {
                    codedOutputStream.I();
                } catch (IOException e2) {

                } finally {
                    unknownFields = unknownFieldsBuilder.j();
                }

                m();
                throw e1;
            }
        }

        if ((n & 1) == 1) {
            strings = strings.o();
        }

        try {
            codedOutputStream.I();
        } catch (IOException e2) {

        } finally {
            unknownFields = unknownFieldsBuilder.j();
        }

        m();
    }

    public StringTable(jq2.b builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.o();
    }

    public StringTable(boolean z) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = fq2.a;
    }

    @Override
    public int e() {
        int i = memoizedSerializedSize;

        // Example: two elements for which CodedOutputStream.e gives 3 and 2, with no unknown
        // fields, give 3 + 2 + 2 × 1 = 7. The extra 1 per element is the one-byte tag of field 1.
        if (i == -1) {
            i = 0;
            for (int i3 = 0; i3 < strings.size(); i3++) {
                i += CodedOutputStream.e(strings.k(i3));
            }

            i = 0 + i + (getStringList().size() * 1) + unknownFields.size();
            memoizedSerializedSize = i;
        }

        return i;
    }

    public static oq2 getStringsOf(StringTable table) {
        return table.strings;
    }

    public static StringTable.Builder newBuilderFrom(StringTable table) {
        StringTable.Builder b = newBuilder();
        b.mergeFromStringTable(table);
        return b;
    }

    public static oq2 setStringsOf(StringTable table, oq2 strings) {
        table.strings = strings;
        return strings;
    }

    public static fq2 getUnknownFieldsOf(StringTable table) {
        return table.unknownFields;
    }

    static {
        // The boolean constructor skips initFields, so it must be called here. Otherwise strings
        // would stay null and size or write calls on the default instance would fail.
        defaultInstance = new StringTable(true);
        defaultInstance.initFields();
    }

    public static StringTable getDefaultInstance() {
        return defaultInstance;
    }

    public static StringTable.Builder newBuilder() {
        return StringTable.Builder.create();
    }

    @Override
    public StringTable g() {
        return defaultInstance;
    }

    @Override
    public StringTable.Builder f() {
        return newBuilder();
    }

    @Override
    public StringTable.Builder b() {
        return newBuilderFrom(this);
    }

    @Override
    public sq2<StringTable> i() {
        return PARSER;
    }

    public tq2 getStringList() {
        return strings;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so the first call caches 1 and returns true.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public final void initFields() {
        strings = nq2.b;
    }

    public StringTable(jq2.b builder, vn2 marker) {
        this(builder);
    }

    public StringTable(gq2 codedInputStream, hq2 extensionRegistryLite, vn2 marker) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }

    @Override
    public void h(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the size first, before any element is written.
        e();

        for (int i = 0; i < strings.size(); i++) {
            codedOutputStream.O(1, strings.k(i));
        }

        codedOutputStream.i0(unknownFields);
    }

    public String getString(int i) {
        return strings.get(i);
    }

    public static final class Builder extends jq2.b implements rq2 {
        /**
         * Bit 1 set means strings is a list this builder created and may change. Clear means the
         * list may be shared with a table or with nq2.b and must be copied before adding.
         */
        public int bitField0 = 0;
        public oq2 strings;

        public Builder() {
            strings = nq2.b;
            maybeForceBuilderInitialization();
        }

        public static StringTable.Builder create() {
            return createBuilderInstance();
        }

        @Override
        public StringTable build() {
            StringTable stringTable = buildPartial();
            if (stringTable.isInitialized()) {
                return stringTable;
            } else {
                throw cq2.a.j(stringTable);
            }
        }

        public StringTable buildPartial() {
            StringTable stringTable = new StringTable(this, null);
            int n = bitField0;
            // When the builder owns its list, the table receives strings.o() and the bit is
            // cleared. A later merge then copies again instead of changing the list the table now
            // holds.
            if ((n & 1) == 1) {
                strings = strings.o();
                bitField0 = n & -2;
            }

            StringTable.setStringsOf(stringTable, strings);
            return stringTable;
        }

        @Override
        public StringTable.Builder clone() {
            StringTable.Builder builder = createBuilderInstance();
            // Clones by building a partial table and merging it into a fresh builder, which also
            // clears the ownership bit on this builder.
            builder.mergeFromStringTable(buildPartial());
            return builder;
        }

        @Override
        public StringTable g() {
            return StringTable.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public jq2.b p(jq2 message) {
            return mergeFromStringTable((StringTable) message);
        }

        @Override
        public qq2.a a(gq2 input, hq2 extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public cq2.a c_4(gq2 input, hq2 extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        public StringTable.Builder mergeFromStream(gq2 codedInputStream, hq2 extensionRegistryLite) throws IOException {
            StringTable stringTable = null;

            StringTable parsed;
            try {
                try {
                    parsed = StringTable.PARSER.c(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partly parsed table carried by the exception, so its strings are
                    // merged before the exception is rethrown.
                    stringTable = (StringTable) e.a();
                    throw e;
                }
            } catch (Throwable th2) {
                if (stringTable != null) {
                    mergeFromStringTable(stringTable);
                }

                throw th2;
            }

            if (parsed != null) {
                mergeFromStringTable(parsed);
            }

            return this;
        }

        public StringTable.Builder mergeFromStringTable(StringTable table) {
            // Merging the default instance changes nothing, and an empty incoming list is skipped.
            if (table == StringTable.getDefaultInstance()) {
                return this;
            } else {
                if (!StringTable.getStringsOf(table).isEmpty()) {
                    if (strings.isEmpty()) {
                        // An empty builder list adopts the table's list without copying and clears
                        // the bit, so the next addition goes through ensureStringsIsMutable.
                        strings = StringTable.getStringsOf(table);
                        bitField0 &= -2;
                    } else {
                        ensureStringsIsMutable();
                        strings.addAll(StringTable.getStringsOf(table));
                    }
                }

                // Unknown fields are combined whether or not any strings were merged.
                q(o().c(StringTable.getUnknownFieldsOf(table)));
                return this;
            }
        }

        public final void ensureStringsIsMutable() {
            if ((bitField0 & 1) != 1) {
                // Copies the current elements into a new nq2 that this builder then owns.
                strings = new nq2(strings);
                bitField0 |= 1;
            }
        }

        public final void maybeForceBuilderInitialization() {

        }

        public static StringTable.Builder createBuilderInstance() {
            return new Builder();
        }
    }
}
