/*
 * A protocol-buffer message holding a repeated list of TypeParameter entries, each with an
 * optional id, upper bound and variance, plus a builder for each message type. A message comes
 * either from a builder's buildPartial or from the parsing constructor that the static PARSER
 * calls. Bytes the parser does not recognise are kept in unknownFields, concatenated on merge and
 * written after the known fields. isInitialized requires every TypeParameter to have its upper
 * bound set, and both that result and the serialized size are memoized on first use. Builders
 * share lists with the messages they build and copy a list before changing it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class TypeParameterList extends GeneratedProtoMessage implements ProtoMessageOrBuilder {
    /**
     * On malformed input, the parsing constructor throws with the half-built message attached,
     * which mergeFromStream picks up.
     */
    public static ProtoParser<TypeParameterList> PARSER = new AbstractProtoParser<TypeParameterList>() {
        @Override
        public TypeParameterList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TypeParameterList(codedInputStream, extensionRegistry);
        }
    };
    /**
     * A shared empty message. mergeFrom compares against it by identity and treats it as a no-op.
     */
    public static final TypeParameterList DEFAULT_INSTANCE;
    /**
     * The value is -1 before the first isInitialized call; after that it holds 1 for true and 0
     * for false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * The value is -1 until getSerializedSize first runs. After that the cached total is returned
     * without recounting, so the list must not change once the size has been asked for.
     */
    public int memoizedSerializedSize = -1;
    public List<TypeParameter> typeParameter_;
    public final ByteString unknownFields;

    /**
     * Bit 1 of bitField0 means typeParameter_ is an ArrayList owned by this builder and safe to
     * change. When the bit is clear, the list may be shared with a message or be the immutable
     * empty list, and it must be copied before any write.
     */
    public static final class TypeParameterListBuilder extends GeneratedProtoMessage.Builder implements ProtoMessageOrBuilder {
        public int bitField0;
        public List<TypeParameter> typeParameter_ = Collections.emptyList();

        public TypeParameterListBuilder() {
            maybeForceBuilderInitialization();
        }

        public static TypeParameterListBuilder create() {
            return createBuilder();
        }

        public final void ensureTypeParameterIsMutable() {
            // This implements copy-on-write. After mergeFrom adopts a message's list, the first
            // add here copies it, so that message's list is left untouched.
            if ((this.bitField0 & 1) != 1) {
                this.typeParameter_ = new ArrayList<>(this.typeParameter_);
                this.bitField0 |= 1;
            }
        }

        public final void maybeForceBuilderInitialization() {
        }

        public TypeParameterListBuilder mergeFrom(TypeParameterList typeParameterList) {
            // The check is by identity: merging the default message changes nothing, including
            // unknownFields.
            if (typeParameterList == TypeParameterList.getDefaultInstance()) {
                return this;
            }
            if (!typeParameterList.typeParameter_.isEmpty()) {
                // An empty builder adopts the other list without copying and clears bit 1, so a
                // later write copies it first. A non-empty builder appends instead; 2 existing
                // entries plus 3 merged give 5, in that order.
                if (this.typeParameter_.isEmpty()) {
                    this.typeParameter_ = typeParameterList.typeParameter_;
                    this.bitField0 &= -2;
                } else {
                    ensureTypeParameterIsMutable();
                    this.typeParameter_.addAll(typeParameterList.typeParameter_);
                }
            }
            // Unknown bytes accumulate in merge order: this builder's first, then the merged
            // message's.
            setUnknownFields(getUnknownFields().concat(typeParameterList.unknownFields));
            return this;
        }

        // Merges whatever was parsed, even when parsing fails part way.
        public TypeParameterListBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // partial is set only when the parser throws InvalidProtocolBufferException. Any other
            // throwable is rethrown with nothing merged.
            TypeParameterList partial = null;
            TypeParameterList parsed;
            try {
                try {
                    parsed = TypeParameterList.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (TypeParameterList) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                // The original exception still reaches the caller, but the builder now holds the
                // entries read before the failure.
                throw th;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        @Override
        public ProtoMessage.Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public AbstractProtoMessage.Builder readFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public GeneratedProtoMessage.Builder mergeFromMessage(GeneratedProtoMessage message) {
            // The cast means a message of another type fails with ClassCastException here.
            mergeFrom((TypeParameterList) message);
            return this;
        }

        public static TypeParameterListBuilder createBuilder() {
            return new TypeParameterListBuilder();
        }

        @Override
        public TypeParameterList getState() {
            // The default instance is returned, not a snapshot of this builder's contents.
            return TypeParameterList.getDefaultInstance();
        }

        public TypeParameter getTypeParameter(int i) {
            return this.typeParameter_.get(i);
        }

        public int getTypeParameterCount() {
            return this.typeParameter_.size();
        }

        @Override
        public final boolean isInitialized() {
            // This is true for an empty list, and false as soon as one entry lacks its upper
            // bound.
            for (int i = 0; i < getTypeParameterCount(); i++) {
                if (!getTypeParameter(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public TypeParameterList build() {
            TypeParameterList buildPartial = buildPartial();
            // build throws the uninitialized-message exception when any entry lacks its upper
            // bound. Callers that must accept such entries use buildPartial, which skips the
            // check.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractProtoMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public TypeParameterListBuilder clone() {
            TypeParameterListBuilder create = createBuilder();
            // buildPartial freezes this builder's list, and the clone adopts it. Both builders
            // therefore copy the list before their next add, and neither sees the other's later
            // edits.
            create.mergeFrom(buildPartial());
            return create;
        }

        public TypeParameterList buildPartial() {
            TypeParameterList typeParameterList = new TypeParameterList(this);
            if ((this.bitField0 & 1) == 1) {
                // Wrapping the list as unmodifiable and clearing bit 1 hands it to the message.
                // The builder's next write makes a fresh copy, so the built message is not changed
                // by later builder calls.
                this.typeParameter_ = Collections.unmodifiableList(this.typeParameter_);
                this.bitField0 &= -2;
            }
            typeParameterList.typeParameter_ = this.typeParameter_;
            return typeParameterList;
        }
    }

    public static final class TypeParameter extends GeneratedProtoMessage implements ProtoMessageOrBuilder {
        public static ProtoParser<TypeParameter> PARSER = new AbstractProtoParser<TypeParameter>() {
            @Override
            public TypeParameter parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TypeParameter(codedInputStream, extensionRegistry);
            }
        };
        public static final TypeParameter DEFAULT_INSTANCE;
        /**
         * These are presence bits: 1 for id, 2 for upper bound and 4 for variance. A field whose
         * bit is clear keeps its default value and is neither counted in the size nor written.
         */
        public int bitField0;
        public int id_;
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public Variance variance_;
        public int upperBound_;
        public final ByteString unknownFields;

        /**
         * The wire numbers are 0, 1 and 2. The first constructor argument is not stored; getNumber
         * returns the second.
         */
        public enum Variance implements ProtoInternal.NumberedEnum {
            CLASS(0, 0),
            PACKAGE(1, 1),
            LOCAL(2, 2);

            public final int value;

            private Variance(int index, int value) {
                this.value = value;
            }

            /**
             * Any number outside 0 to 2 yields null, which the parser treats as an unrecognised
             * enum value.
             */
            public static Variance valueOf(int i) {
                if (i == 0) {
                    return CLASS;
                }
                if (i == 1) {
                    return PACKAGE;
                }
                if (i != 2) {
                    return null;
                }
                return LOCAL;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        static {
            // The default instance has default field values and no presence bits set.
            TypeParameter typeParameter = new TypeParameter(true);
            DEFAULT_INSTANCE = typeParameter;
            typeParameter.initFields();
        }

        public TypeParameter(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static TypeParameter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final void initFields() {
            // These defaults are what the getters return for absent fields: id -1, upper bound 0
            // and variance PACKAGE. The parsing constructor calls this first for that reason.
            this.id_ = -1;
            this.upperBound_ = 0;
            this.variance_ = Variance.PACKAGE;
        }

        public static TypeParameterBuilder newBuilder() {
            return TypeParameterBuilder.create();
        }

        public static TypeParameterBuilder toBuilderFrom(TypeParameter typeParameter) {
            TypeParameterBuilder newBuilder = newBuilder();
            // Only fields whose presence bits are set in the source reach the new builder, along
            // with the unknown bytes.
            newBuilder.mergeFrom(typeParameter);
            return newBuilder;
        }

        @Override
        public TypeParameterBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public TypeParameterBuilder toBuilder() {
            return toBuilderFrom(this);
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            int total = 0;
            // Only fields marked present add to the total. For example, with bitField0 = 5 (id and
            // variance), the upper bound adds nothing, even if its value is non-zero.
            if ((this.bitField0 & 1) == 1) {
                total = 0 + CodedOutputStream.o(1, this.id_);
            }
            if ((this.bitField0 & 2) == 2) {
                total += CodedOutputStream.o(2, this.upperBound_);
            }
            if ((this.bitField0 & 4) == 4) {
                total += CodedOutputStream.h(3, this.variance_.getNumber());
            }
            // The length of the unknown bytes is added after the known fields, matching the order
            // used by writeTo.
            int size = total + this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The size is computed first so that it is memoized before writing; the returned value
            // itself is not used.
            getSerializedSize();
            // Fields are emitted in field-number order 1, 2, 3, each only when its presence bit is
            // set.
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.a0(1, this.id_);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.a0(2, this.upperBound_);
            }
            if ((this.bitField0 & 4) == 4) {
                codedOutputStream.S(3, this.variance_.getNumber());
            }
            codedOutputStream.i0(this.unknownFields);
        }

        @Override
        public ProtoParser<TypeParameter> getParserForType() {
            return PARSER;
        }

        public int getUpperBound() {
            return this.upperBound_;
        }

        @Override
        public final boolean isInitialized() {
            // A cached answer is returned directly; only the first call checks the presence bits.
            byte b2 = this.memoizedIsInitialized;
            if (b2 == 1) {
                return true;
            }
            if (b2 == 0) {
                return false;
            }
            // The upper bound is the only field that must be present; id and variance may be
            // missing.
            if (hasUpperBound()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        @Override
        public TypeParameter getState() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasVariance() {
            return (this.bitField0 & 4) == 4;
        }

        public boolean hasId() {
            return (this.bitField0 & 1) == 1;
        }

        public boolean hasUpperBound() {
            return (this.bitField0 & 2) == 2;
        }

        public Variance getVariance() {
            return this.variance_;
        }

        public TypeParameter(GeneratedProtoMessage.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public int getId() {
            return this.id_;
        }

        public TypeParameter(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Parsing starts from the defaults so absent fields keep them. Unrecognised input goes
            // into a separate buffer, which becomes unknownFields when the loop ends, whether
            // normally or through an exception.
            initFields();
            ByteString.Output bytes = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(bytes, 1);
            boolean done = false;
            // Tag 0 ends the input; unknown tags and enum values are kept in unknownFields.
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // A protobuf tag is field number × 8 + wire type. So 8 is field 1 as a
                            // varint, 16 is field 2 and 24 is field 3.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.id_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.upperBound_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (tag == 24) {
                                int rawValue = codedInputStream.readEnum();
                                Variance valueOf = Variance.valueOf(rawValue);
                                // For a variance number outside 0 to 2, such as 7, variance keeps
                                // PACKAGE and bit 4 stays clear, so hasVariance is false.
                                if (valueOf == null) {
                                    output.o0(tag);
                                    output.o0(rawValue);
                                    continue;
                                }
                                this.bitField0 |= 4;
                                this.variance_ = valueOf;
                                continue;
                            }
                            // A false result from parseUnknownField ends the loop, just like tag
                            // 0.
                            if (parseUnknownField(codedInputStream, output, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partially filled message lets mergeFromStream merge the
                        // fields read before the error.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O failures are rethrown as InvalidProtocolBufferException with
                        // the same message text and the same partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On any failure, unknownFields is still assigned before the rethrow, so the
                    // attached partial message is complete enough to merge.
                    try {
                        output.I();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = bytes.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                output.I();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = bytes.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * The builder starts with the same values as initFields (id -1, upper bound 0, variance
         * PACKAGE) and with no presence bits set.
         */
        public static final class TypeParameterBuilder extends GeneratedProtoMessage.Builder implements ProtoMessageOrBuilder {
            public int bitField0;
            public int upperBound_;
            public int id_ = -1;
            public Variance variance_ = Variance.PACKAGE;

            public TypeParameterBuilder() {
                maybeForceBuilderInitialization();
            }

            public static TypeParameterBuilder create() {
                return createBuilder();
            }

            public final void maybeForceBuilderInitialization() {
            }

            public TypeParameterBuilder mergeFrom(TypeParameter typeParameter) {
                // The default instance is skipped by identity. Otherwise, only fields present in
                // the source overwrite this builder, and absent ones keep the builder's current
                // values.
                if (typeParameter == TypeParameter.getDefaultInstance()) {
                    return this;
                }
                if (typeParameter.hasId()) {
                    setId(typeParameter.getId());
                }
                if (typeParameter.hasUpperBound()) {
                    setUpperBound(typeParameter.getUpperBound());
                }
                if (typeParameter.hasVariance()) {
                    setVariance(typeParameter.getVariance());
                }
                setUnknownFields(getUnknownFields().concat(typeParameter.unknownFields));
                return this;
            }

            // Merges whatever was parsed, even when parsing fails part way.
            public TypeParameterBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                TypeParameter partial = null;
                TypeParameter parsed;
                try {
                    try {
                        parsed = TypeParameter.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        partial = (TypeParameter) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public TypeParameterBuilder setId(int i) {
                this.bitField0 |= 1;
                this.id_ = i;
                return this;
            }

            public TypeParameterBuilder setUpperBound(int i) {
                // The presence bit is set even when the value equals the default. For example,
                // setUpperBound(0) makes the built message pass isInitialized.
                this.bitField0 |= 2;
                this.upperBound_ = i;
                return this;
            }

            public TypeParameterBuilder setVariance(Variance variance) {
                if (variance != null) {
                    this.bitField0 |= 4;
                    this.variance_ = variance;
                    return this;
                }
                // Throwing null raises a NullPointerException, so a null variance is rejected and
                // neither bit 4 nor the current value changes.
                throw null;
            }

            @Override
            public ProtoMessage.Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                mergeFromStream(codedInputStream, extensionRegistry);
                return this;
            }

            @Override
            public AbstractProtoMessage.Builder readFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                mergeFromStream(codedInputStream, extensionRegistry);
                return this;
            }

            @Override
            public GeneratedProtoMessage.Builder mergeFromMessage(GeneratedProtoMessage message) {
                mergeFrom((TypeParameter) message);
                return this;
            }

            public static TypeParameterBuilder createBuilder() {
                return new TypeParameterBuilder();
            }

            @Override
            public TypeParameter getState() {
                return TypeParameter.getDefaultInstance();
            }

            public boolean hasId() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public final boolean isInitialized() {
                // The builder checks bit 2 directly each time, with no memo, mirroring
                // TypeParameter.isInitialized.
                if ((this.bitField0 & 2) != 2) {
                    return false;
                }
                return true;
            }

            @Override
            public TypeParameter build() {
                TypeParameter buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractProtoMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public TypeParameterBuilder clone() {
                TypeParameterBuilder create = createBuilder();
                create.mergeFrom(buildPartial());
                return create;
            }

            public TypeParameter buildPartial() {
                TypeParameter typeParameter = new TypeParameter(this);
                // All three values are copied whatever the bits say; only the bits decide which
                // fields count as present. For example, with builder bits = 2, the message has
                // only its upper bound marked, and id_ still holds -1.
                int i = this.bitField0;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                typeParameter.id_ = this.id_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                typeParameter.upperBound_ = this.upperBound_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                typeParameter.variance_ = this.variance_;
                typeParameter.bitField0 = i2;
                return typeParameter;
            }
        }
    }

    static {
        // This builds the shared empty list message that getDefaultInstance and getState return.
        TypeParameterList typeParameterList = new TypeParameterList(true);
        DEFAULT_INSTANCE = typeParameterList;
        typeParameterList.initFields();
    }

    public TypeParameterList(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }

    public static TypeParameterList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void initFields() {
        // The empty list is immutable, so the parser and the builders replace it with a new
        // ArrayList before adding entries.
        this.typeParameter_ = Collections.emptyList();
    }

    public static TypeParameterListBuilder newBuilder() {
        return TypeParameterListBuilder.create();
    }

    public static TypeParameterListBuilder toBuilderFrom(TypeParameterList typeParameterList) {
        TypeParameterListBuilder newBuilder = newBuilder();
        newBuilder.mergeFrom(typeParameterList);
        return newBuilder;
    }

    @Override
    public TypeParameterListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TypeParameterListBuilder toBuilder() {
        return toBuilderFrom(this);
    }

    @Override
    public int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        // Each entry counts as one field-1 occurrence, so an empty list contributes 0 and the size
        // is just the unknown bytes.
        for (int index = 0; index < this.typeParameter_.size(); index++) {
            total += CodedOutputStream.s(1, this.typeParameter_.get(index));
        }
        int size = total + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        // Entries are written in list order as repeated field 1, followed by the unknown bytes.
        for (int i = 0; i < this.typeParameter_.size(); i++) {
            codedOutputStream.d0(1, this.typeParameter_.get(i));
        }
        codedOutputStream.i0(this.unknownFields);
    }

    @Override
    public ProtoParser<TypeParameterList> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        byte b2 = this.memoizedIsInitialized;
        if (b2 == 1) {
            return true;
        }
        if (b2 == 0) {
            return false;
        }
        // An empty list counts as initialized. The first entry without an upper bound caches
        // false, and later entries are not checked.
        for (int i = 0; i < getTypeParameterCount(); i++) {
            if (!getTypeParameter(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public TypeParameterList getState() {
        return DEFAULT_INSTANCE;
    }

    public TypeParameter getTypeParameter(int i) {
        return this.typeParameter_.get(i);
    }

    public int getTypeParameterCount() {
        return this.typeParameter_.size();
    }

    public TypeParameterList(GeneratedProtoMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public TypeParameterList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes, 1);
        // Bit 1 of mutableBits marks that typeParameter_ has been replaced by a fresh ArrayList.
        // The immutable empty list from initFields is never added to.
        int mutableBits = 0;
        boolean done = false;
        // Tag 0 ends the input; unknown tags are kept in unknownFields.
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2, a length-delimited nested
                        // TypeParameter. Each occurrence appends one entry in input order.
                        if (tag == 10) {
                            if ((mutableBits & 1) != 1) {
                                this.typeParameter_ = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            // If a nested entry fails to parse, the exception leaves this list
                            // holding the entries read before it.
                            this.typeParameter_.add(codedInputStream.readMessage(TypeParameter.PARSER, extensionRegistry));
                            continue;
                        }
                        if (parseUnknownField(codedInputStream, output, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // The list is made unmodifiable on the failure path too, so the partial message
                // passed on to mergeFromStream cannot be changed through its list.
                if ((mutableBits & 1) == 1) {
                    this.typeParameter_ = Collections.unmodifiableList(this.typeParameter_);
                }
                try {
                    output.I();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = bytes.toByteString();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        if ((mutableBits & 1) == 1) {
            // Freezing the list here matches buildPartial, so messages never expose a list that
            // can be changed.
            this.typeParameter_ = Collections.unmodifiableList(this.typeParameter_);
        }
        try {
            output.I();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = bytes.toByteString();
        }
        makeExtensionsImmutable();
    }
}
