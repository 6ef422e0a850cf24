/*
 * Implements the Protobuf annotation interface as a plain object carrying one field tag, with the
 * int encoding fixed at IntEncoding.DEFAULT. Equality and hash vary only with the tag.
 */
package protobuf;

public final class ProtobufConfig implements Protobuf {
    public final int tag;

    public ProtobufConfig(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        // Reporting Protobuf.class lets it be handled as that annotation type.
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Protobuf) && this.tag == ((ProtobufConfig) (Protobuf) obj).tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT));
    }

    @Override
    public int hashCode() {
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        int i = this.tag;
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + i + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }

}
