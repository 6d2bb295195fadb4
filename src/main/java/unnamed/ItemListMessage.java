/*
 * Holds a repeated list of qo2 messages as protobuf field 1, and parses, builds, merges and
 * serializes it in the protobuf wire format. Parsing runs through the stream constructor, which
 * PARSER and the builder's stream mergeFrom both reach, and it leaves the list unmodifiable when
 * done. ItemListBuilder collects items in a list it copies before its first change. buildPartial
 * then freezes that list and hands the same list to a new message through setItems. Serialized
 * size is computed once and cached, and writing computes it before emitting each item and then the
 * unknown fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemListMessage extends
        jq2
        implements rq2 {
    // Use ItemListMessage.newBuilder() to construct.
    public ItemListMessage(jq2.b builder) {
        super(builder);
        // Takes unknown fields from the builder; the items list is stored separately by
        // buildPartial through setItems.
        this.unknownFields = builder.o();
    }
    /**
     * DEFAULT_INSTANCE is built with this constructor; its items stays null until the static block
     * below runs initFields.
     */
    public ItemListMessage(boolean noInit) { this.unknownFields = fq2.a; }
    
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage(true);

    static {
        // Without this the shared default instance would hold a null items list, and getItemsCount
        // and e() would throw on it.
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    // Default instance for this type
    @Override
    public ItemListMessage g() {
        return DEFAULT_INSTANCE;
    }
    
    public final fq2 unknownFields;
    public ItemListMessage(
            gq2 input,
            hq2 extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from an empty list, so a stream with no field 1 still yields a non-null, empty
        // items.
        initFields();
        // Bit 0 is set once items has been replaced by an ArrayList owned by this parse. It
        // decides whether the next element allocates, and whether the finally block freezes the
        // list.
        int mutable_bitField0_ = 0;
        fq2.b unknownFields =
                fq2.t();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.J(
                unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.K();
                switch (tag) {
                    // Tag 0 marks the end of input.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag goes to p together with the unknown-field output; a false
                        // return ends the loop.
                        if (!p(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2 = 10), and
                    // each occurrence appends one qo2 read with qo2.l. For example, three such
                    // tags give a three-element list: the first allocates the list and the other
                    // two append to it.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            items = new ArrayList<qo2>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(input.u(qo2.l, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.i(this);
            throw e;
        } catch (IOException e) {
            // Other I/O failures are rewrapped with the same message, so callers see
            // InvalidProtocolBufferException for them too.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                    e.getMessage());
            exception.i(this);
            throw exception;
        } finally {
            // Runs after success and failure alike, so even a partially parsed list ends up
            // unmodifiable.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            try {
                // A failure of this last flush is ignored, and the inner finally still stores
                // whatever unknown fields were collected.
                unknownFieldsCodedOutput.I();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.j();
            }
            m();
        }
    }

    public ItemListMessage(gq2 input, hq2 extensionRegistry, vn2 unused)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Every parse goes through the stream constructor; the trailing null only selects the
     * delegating overload.
     */
    public static sq2<ItemListMessage> PARSER =
            new dq2<ItemListMessage>() {
                @Override
                public ItemListMessage c(
                        gq2 input,
                        hq2 extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ItemListMessage(input, extensionRegistry, null);
                }
            };
    
    
    /**
     * Bit 0 of bitField0_ means items is a private ArrayList this builder may change. While the
     * bit is clear, items may be the empty list or a list shared with a built message, and it is
     * copied before any change.
     */
    public static final class ItemListBuilder extends
            jq2.b
            implements rq2 {
        public ItemListBuilder() {
            maybeForceBuilderInitialization();
        }
        public final void maybeForceBuilderInitialization() {
        }
        
        @Override
        public final boolean isInitialized() {
            return true;
        }
        
        public ItemListBuilder mergeFrom(
                gq2 input,
                hq2 extensionRegistry)
                throws IOException {
            // Parses a whole message and merges it in. If parsing throws and e.a() yields a
            // message, that message is still merged in the finally block before the exception
            // propagates.
            ItemListMessage parsedMessage = null;
            try {
                parsedMessage = ItemListMessage.PARSER.c(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ItemListMessage) e.a();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        public int bitField0_;
        
        public List<qo2> items = Collections.emptyList();
        public final void ensureItemsIsMutable() {
            // Copies once per shared list. After buildPartial or an adopting mergeFrom the bit is
            // clear, so the next change copies items instead of altering a list a message holds.
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                items = new ArrayList<qo2>(items);
                bitField0_ |= 0x00000001;
            }
        }


        @Override
        public ItemListMessage g() {
            return ItemListMessage.getDefaultInstance();
        }
        @Override
        public ItemListMessage build() {
            ItemListMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw cq2.a.j(result);
            }
            return result;
        }
        
        public ItemListMessage buildPartial() {
            // The vn2 argument is unused; unknown fields come in through the builder constructor.
            ItemListMessage result = new ItemListMessage(this, null);
            // Freezes the list and clears bit 0 so the built message and this builder can share
            // it; a later add in the builder copies it first.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            ItemListMessage.setItems(result, items);
            return result;
        }

        @Override
        public ItemListBuilder clone() {
            // The clone starts from a partial build of this builder, so it receives the same
            // frozen items list.
            return newInstance().mergeFrom(buildPartial());
        }

        public ItemListBuilder mergeFrom(ItemListMessage other) {
            // Merging the default instance adds nothing, so it returns at once.
            if (other == ItemListMessage.getDefaultInstance()) return this;
            if (!ItemListMessage.getItems(other).isEmpty()) {
                // An empty builder adopts the other message's unmodifiable list without copying
                // and clears bit 0. Otherwise the list is made mutable and appended to, for
                // example [a] merged with [b, c] gives [a, b, c].
                if (items.isEmpty()) {
                    items = ItemListMessage.getItems(other);
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(ItemListMessage.getItems(other));
                }
            }
            q(o().c(ItemListMessage.getUnknownFields(other)));
            return this;
        }

        @Override
        public qq2.a a(gq2 input, hq2 extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public cq2.a c(gq2 input, hq2 extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public jq2.b p(jq2 other) {
            // The cast makes a merge of any other jq2 subtype throw ClassCastException.
            mergeFrom((ItemListMessage) other);
            return this;
        }

        public static ItemListBuilder create() {
            return newInstance();
        }

        public static ItemListBuilder newInstance() {
            return new ItemListBuilder();
        }
    }
    public static ItemListBuilder newBuilder() { return ItemListBuilder.create(); }
    // New builder for this type
    @Override
    public ItemListBuilder f() { return newBuilder(); }
    public static ItemListBuilder newBuilder(ItemListMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    // Builder initialized from this message
    @Override
    public ItemListBuilder b() { return newBuilder(this); }

    /**
     * These static accessors let the nested builder read or replace a given message's list and
     * unknown fields; setItems returns the list it stored.
     */
    public static List<qo2> getItems(ItemListMessage message) {
        return message.items;
    }

    public static List<qo2> setItems(ItemListMessage message, List<qo2> items) {
        message.items = items;
        return items;
    }

    public static fq2 getUnknownFields(ItemListMessage message) {
        return message.unknownFields;
    }
    
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // -1 means not yet checked; the first call records 1 and returns true without examining
        // any item.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    public int memoizedSerializedSize = -1;
    // Serialized size, computed once
    @Override
    public int e() {
        // -1 marks an unset cache. Once stored, the size is reused, so it reflects items as they
        // were on the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        // Sums CodedOutputStream.s(1, item) over the items in order, then adds the size of the
        // unknown fields.
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .s(1, items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }
    
    public List<qo2> items;
    public List<qo2> getItemsList() {
        return items;
    }
    public int getItemsCount() {
        return items.size();
    }
    public final void initFields() {
        items = Collections.emptyList();
    }
    
    // Writes the message to the stream
    @Override
    public void h(CodedOutputStream output)
            throws IOException {
        // Called first so the cached size is filled before anything is written.
        e();
        for (int i = 0; i < items.size(); i++) {
            // Writes one field-1 entry per item in list order, which the parsing constructor reads
            // back into a list of the same order.
            output.d0(1, items.get(i));
        }
        output.i0(unknownFields);
    }

    // Parser for this type
    @Override
    public sq2<ItemListMessage> i() {
        return PARSER;
    }
    
    public ItemListMessage(jq2.b builder, vn2 unused) {
        this(builder);
    }
}
