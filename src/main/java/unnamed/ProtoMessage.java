/*
 * Describes a protobuf-style message that reports its size, writes itself to a coded stream, and
 * creates builders that merge input with an extension registry.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

public interface ProtoMessage extends InitializableHolder {
    Parser<? extends ProtoMessage> getParserForType();

    ProtoMessage.Builder newBuilderForType();

    ProtoMessage.Builder toBuilder();

    int getSerializedSize();

    void writeTo(CodedOutputStream output) throws IOException;

    interface Builder extends Cloneable, InitializableHolder {
        ProtoMessage build();

        Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException;
    }
}
