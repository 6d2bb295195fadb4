/*
 * A protobuf-lite message with a repeated Entry field (number 1), an optional int field (number 2)
 * and the unknown bytes met while parsing. A message comes either from the parsing constructor,
 * reached through PARSER, or from Builder.buildPartial, which fills the fields through the static
 * setters. Bit 0 of bitField0 records whether value is present. Serialized size and initialization
 * are memoized in fields that start at -1, and Builder tracks list ownership and value presence in
 * its own bits.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoMessageWithList extends AbstractProtoMessage implements InitializableHolder {
	public static final ProtoMessageWithList DEFAULT_INSTANCE;

	public static Parser<ProtoMessageWithList> PARSER;
	public int bitField0;
	public List<Entry> entries;
	public int value;
	/**
	 * -1 means not yet computed, 0 means some entry is uninitialized, and 1 means all entries are
	 * initialized.
	 */
	public byte memoizedIsInitialized;
	public int memoizedSerializedSize;
	public final ByteString unknownFields;

	static {
		PARSER = new AbstractParser<ProtoMessageWithList>() {

			@Override
			public ProtoMessageWithList c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new ProtoMessageWithList(input, extensionRegistry);
			}
		};

		// The boolean constructor skips initFields, so the next line must set the empty list and
		// the -1 default.
		DEFAULT_INSTANCE = new ProtoMessageWithList(true);

		DEFAULT_INSTANCE.initFields();
	}

	public ProtoMessageWithList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.initFields();
		final ByteString.Output unknownFieldsOutput = ByteString.t();
		final CodedOutputStream unknownFieldsStream = CodedOutputStream.J(unknownFieldsOutput, 1);
		// Bit 0 records whether entries has been replaced with a fresh ArrayList during this
		// parse.
		int mutableBitField = 0;

		try {
			boolean done = false;
			try {
				// Field 1 (tag 10) holds the entries, field 2 (tag 16) the int value
				while (!done) {
					final int tag = input.K();
					if (tag == 0) {
						done = true;
					}
					else if (tag == 10) {
						// initFields left the immutable empty list in place, so the first entry
						// swaps in a mutable list.
						if ((mutableBitField & 0x1) != 0x1) {
							this.entries = new ArrayList<>();
							mutableBitField |= 0x1;
						}
						this.entries.add(input.u(Entry.PARSER, extensionRegistry));
					}
					else if (tag == 16) {
						// Sets the presence bit, so hasValue reports true even when the value read
						// equals the -1 default.
						this.bitField0 = (0x1 | this.bitField0);
						this.value = input.s();
					}
					else if (!this.p(input, unknownFieldsStream, extensionRegistry, tag)) {
						done = true;
					}
				}
			}
			catch (InvalidProtocolBufferException ex) {
				// this is handed to ex.i before rethrowing; Builder.parseFrom later casts e.a() to
				// this type to merge a partial result.
				ex.i(this);
				throw ex;
			}
			catch (IOException ex2) {
				// An I/O failure is rewrapped with the same message, so callers see one exception
				// type.
				final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2.getMessage());
				ex3.i(this);
				throw ex3;
			}
		}
		finally {
			// Runs on success and on failure, so even a partial message exposes entries read-only;
			// if no entry arrived, the shared empty list stays.
			if ((mutableBitField & 0x1) == 0x1) {
				this.entries = Collections.unmodifiableList(this.entries);
			}
			try {
				unknownFieldsStream.I();
			}
			catch (IOException ex4) {}
			finally {
				// Assigned in an inner finally so that the final field is set on every path,
				// including when I() throws.
				this.unknownFields = unknownFieldsOutput.j();
			}
			this.m();
		}
	}

	/**
	 * entries, value and bitField0 are not set here; buildPartial fills them through the static
	 * setters right after.
	 */
	public ProtoMessageWithList(final AbstractProtoMessage.BaseBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.o();
	}

	public ProtoMessageWithList(final boolean b) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = ByteString.a;
	}

	public static List getEntries(final ProtoMessageWithList protoMessageWithList) {
		return protoMessageWithList.entries;
	}

	public static List setEntries(final ProtoMessageWithList protoMessageWithList, final List entries) {
		return protoMessageWithList.entries = entries;
	}

	public static int setValue(final ProtoMessageWithList protoMessageWithList, final int value) {
		return protoMessageWithList.value = value;
	}

	public static int setBitField0(final ProtoMessageWithList protoMessageWithList, final int bitField0) {
		return protoMessageWithList.bitField0 = bitField0;
	}

	public static ByteString getUnknownFields(final ProtoMessageWithList protoMessageWithList) {
		return protoMessageWithList.unknownFields;
	}

	public static Builder newBuilder() {
		return Builder.create();
	}

	public static Builder newBuilder(final ProtoMessageWithList protoMessageWithList) {
		return newBuilder().mergeFrom(protoMessageWithList);
	}

	@Override
	public Builder f() {
		return newBuilder();
	}

	@Override
	public Builder b() {
		return newBuilder(this);
	}

	public static ProtoMessageWithList getDefaultInstance() {
		return ProtoMessageWithList.DEFAULT_INSTANCE;
	}

	public int getEntryCount() {
		return this.entries.size();
	}

	public Entry getEntry(final int index) {
		return this.entries.get(index);
	}

	public List<Entry> getEntryList() {
		return this.entries;
	}

	public boolean hasValue() {
		return (this.bitField0 & 0x1) == 0x1;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * With these defaults getValue returns -1 while hasValue is false.
	 */
	public final void initFields() {
		this.entries = Collections.emptyList();
		this.value = -1;
	}

	@Override
	public final boolean isInitialized() {
		// Only the first call walks the entries; later calls return the cached 0 or 1.
		final byte memoizedIsInitialized = this.memoizedIsInitialized;
		if (memoizedIsInitialized == 1) {
			return true;
		}
		if (memoizedIsInitialized == 0) {
			return false;
		}
		for (int i = 0; i < this.getEntryCount(); ++i) {
			if (!this.getEntry(i).isInitialized()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void h(final CodedOutputStream codedOutputStream) throws IOException {
		// Calling e first fills memoizedSerializedSize. Each entry is then passed with field
		// number 1, value with field number 2 only when bit 0 is set, and the kept unknown bytes
		// last.
		this.e();
		for (int i = 0; i < this.entries.size(); ++i) {
			codedOutputStream.d0(1, this.entries.get(i));
		}
		if ((this.bitField0 & 0x1) == 0x1) {
			codedOutputStream.a0(2, this.value);
		}
		codedOutputStream.i0(this.unknownFields);
	}

	@Override
	public int e() {
		// Counts only what h passes on, under the same conditions, and caches the sum; for
		// example, no entries, value unset and no unknown bytes give 0.
		final int memoizedSerializedSize = this.memoizedSerializedSize;
		if (memoizedSerializedSize != -1) {
			return memoizedSerializedSize;
		}
		int size = 0;
		for (int i = 0; i < this.entries.size(); ++i) {
			size += CodedOutputStream.s(1, this.entries.get(i));
		}
		if ((this.bitField0 & 0x1) == 0x1) {
			size += CodedOutputStream.o(2, this.value);
		}
		return this.memoizedSerializedSize = size + this.unknownFields.size();
	}

	@Override
	public ProtoMessageWithList g() {
		return ProtoMessageWithList.DEFAULT_INSTANCE;
	}

	@Override
	public Parser<ProtoMessageWithList> i() {
		return ProtoMessageWithList.PARSER;
	}

	public static final class Builder extends AbstractProtoMessage.BaseBuilder implements InitializableHolder {
		/**
		 * Bit 0 means entries is a mutable list the builder owns; bit 1 means setValue was called.
		 */
		public int builderBitField0;
		public List<Entry> entries;
		public int value;

		public Builder() {
			this.entries = Collections.emptyList();
			this.value = -1;
			this.maybeForceBuilderInitialization();
		}

		public final void ensureEntriesIsMutable() {
			// Copies before the first change, so a list shared with a message, or the empty list,
			// is never modified.
			if ((this.builderBitField0 & 0x1) != 0x1) {
				this.entries = new ArrayList<Entry>(this.entries);
				this.builderBitField0 |= 0x1;
			}
		}

		public final void maybeForceBuilderInitialization() {
		}

		public static Builder create() {
			return createBuilder();
		}

		public static Builder createBuilder() {
			return new Builder();
		}

		@Override
		public Builder clone() {
			// buildPartial hands out the current list with bit 0 cleared, so the new builder
			// adopts it and copies before any change.
			return createBuilder().mergeFrom(this.buildPartial());
		}

		@Override
		public ProtoMessageWithList g() {
			return ProtoMessageWithList.getDefaultInstance();
		}

		@Override
		public ProtoMessageWithList build() {
			final ProtoMessageWithList buildPartial = this.buildPartial();
			// Returns only when every entry is initialized; otherwise it throws what j builds from
			// the partial message.
			if (buildPartial.isInitialized()) {
				return buildPartial;
			}
			throw j(buildPartial);
		}

		public ProtoMessageWithList buildPartial() {
			final ProtoMessageWithList protoMessageWithList = new ProtoMessageWithList(this);
			final int n = 1;
			final int builderBitField0 = this.builderBitField0;
			// The list given to the message is frozen and bit 0 is cleared, so the builder and
			// message share it and the builder copies before its next edit.
			if ((builderBitField0 & 0x1) == 0x1) {
				this.entries = Collections.unmodifiableList(this.entries);
				this.builderBitField0 &= 0xFFFFFFFE;
			}
			ProtoMessageWithList.setEntries(protoMessageWithList, this.entries);
			// The message's presence bit mirrors builder bit 1: after setValue(5) the message gets
			// bitField0 1 and value 5, and without setValue it gets 0 and the -1 default.
			int value = n;
			if ((builderBitField0 & 0x2) != 0x2) {
				value = 0;
			}
			ProtoMessageWithList.setValue(protoMessageWithList, this.value);
			ProtoMessageWithList.setBitField0(protoMessageWithList, value);
			return protoMessageWithList;
		}

		public Builder mergeFrom(final ProtoMessageWithList protoMessageWithList) {
			if (protoMessageWithList == getDefaultInstance()) {
				return this;
			}
			if (!ProtoMessageWithList.getEntries(protoMessageWithList).isEmpty()) {
				// An empty builder adopts the message's list without copying and marks it as not
				// owned, so a later addition copies first.
				if (this.entries.isEmpty()) {
					this.entries = ProtoMessageWithList.getEntries(protoMessageWithList);
					this.builderBitField0 &= 0xFFFFFFFE;
				}
				else {
					this.ensureEntriesIsMutable();
					this.entries.addAll(ProtoMessageWithList.getEntries(protoMessageWithList));
				}
			}
			// An unset value in the source leaves the builder's value and bit 1 untouched.
			if (protoMessageWithList.hasValue()) {
				this.setValue(protoMessageWithList.getValue());
			}
			this.q(this.o().c(ProtoMessageWithList.getUnknownFields(protoMessageWithList)));
			return this;
		}

		@Override
		public final boolean isInitialized() {
			// Not memoized, unlike the message, because entries can still change here.
			for (int i = 0; i < this.getEntryCount(); ++i) {
				if (!this.getEntry(i).isInitialized()) {
					return false;
				}
			}
			return true;
		}

		public Builder parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
			ProtoMessageWithList unfinished = null;
			ProtoMessageWithList parsed;
			try {
				try {
					parsed = ProtoMessageWithList.PARSER.c(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e) {
					// Whatever e.a() returns is cast here, and if it is non-null it is merged in
					// the handler below before the exception is rethrown.
					unfinished = (ProtoMessageWithList) e.a();
					throw e;
				}
			}
			catch (Throwable e) {
				if (unfinished != null) {
					this.mergeFrom(unfinished);
				}
				throw e;
			}
			if (parsed != null) {
				this.mergeFrom(parsed);
			}
			return this;
		}

		public Builder setValue(final int value) {
			// buildPartial turns bit 1 into the message's presence bit.
			this.builderBitField0 |= 0x2;
			this.value = value;
			return this;
		}

		@Override
		public MessageLite.Builder a(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
			this.parseFrom(input, extensionRegistry);
			return this;
		}

		@Override
		public MessageBase.AbstractBuilder c_4(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
			this.parseFrom(codedInputStream, extensionRegistryLite);
			return this;
		}

		@Override
		public AbstractProtoMessage.BaseBuilder p(final AbstractProtoMessage message) {
			this.mergeFrom((ProtoMessageWithList) message);
			return this;
		}

		public Entry getEntry(final int index) {
			return this.entries.get(index);
		}

		public int getEntryCount() {
			return this.entries.size();
		}
	}
}
