/*
 * Base for messages decoded from protobuf bytes. read walks the tags and hands varint and
 * length-delimited fields to the subclass's readField. copy clones shallowly, which lets builders
 * copy before they write.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/** Serialized, a message is protobuf wire format. */
public abstract class ProtoMessage implements Cloneable {

    // Shallow: fields hold immutable values or built messages.
    final ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice: the class implements Cloneable, so Object.clone does not
            // throw here.
            throw new AssertionError(e);
        }
    }

    /** One field: a varint's number, or a length-delimited field's bytes. */
    void readField(int tag, int number, byte[] bytes) {
    }

    /** Reads bytes into m; malformed bytes throw IllegalArgumentException. */
    static <T extends ProtoMessage> T read(T m, byte[] bytes) {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        try {
            // readTag returns 0 at the end of input, which ends the loop.
            for (int tag; (tag = in.readTag()) != 0; ) {
                // The low three bits of a tag are the wire type, 0 for varint and 2 for
                // length-delimited. For example, tag 10 is field 1 of type 2, and a subclass
                // recovers the field number as tag >>> 3.
                if ((tag & 7) == 0) {
                    m.readField(tag, in.readInt32(), null);
                } else if ((tag & 7) == 2) {
                    m.readField(tag, 0, in.readByteArray());
                } else {
                    // Other wire types, such as fixed32 or fixed64, are skipped, so their fields
                    // never reach readField.
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("malformed message", e);
        }
        return m;
    }
}
