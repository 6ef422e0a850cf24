/*
 * Writes objects in protobuf wire format to the stream held in out, acting as the
 * ObjectEncoderContext that per-type encoders call back into through the add methods. encodeObject
 * picks the wire form from the value's runtime type. If no built-in form fits, it falls through to
 * registered object encoders, then registered value encoders, then enum handling, and finally
 * fallbackEncoder. Nested messages pass through encodeNested, which encodes them once into a
 * counting stream to size the length prefix and then again for real. Every field key is built from
 * the tag stored under Protobuf.class in the FieldDescriptor, so a field without that entry fails
 * with EncodingException.
 */
package protobuf;

import app.flow.CommonHelpers;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import encoding.DefaultObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final DefaultObjectEncoder DEFAULT_ENCODER = new DefaultObjectEncoder(1);
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One context reused for every value encoder; encodeObject overwrites its fields before each
     * use, so it only holds the settings of the latest field.
     */
    public final ProtobufValueContext contextWriter = new ProtobufValueContext(this);
    public final ObjectEncoder fallbackEncoder;
    /**
     * Both encoder maps are looked up by exact runtime class, so a subclass of a registered type
     * does not match.
     */
    public final HashMap valueEncoders;
    public final HashMap objectEncoders;
    /**
     * Not final because encodeNested points it at a counting stream while it measures a nested
     * message.
     */
    public OutputStream out;

    static {
        ProtobufConfig protobufConfig = new ProtobufConfig(1);
        HashMap map = CommonHelpers.hashMapOf(Protobuf.class, protobufConfig);
        Map unmodifiableMap = CommonHelpers.copyAsUnmodifiableMap(map);
        KEY_DESCRIPTOR = new FieldDescriptor("key", unmodifiableMap);
        ProtobufConfig protobufConfig2 = new ProtobufConfig(2);
        HashMap map2 = CommonHelpers.hashMapOf(Protobuf.class, protobufConfig2);
        Map unmodifiableMap2 = CommonHelpers.copyAsUnmodifiableMap(map2);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", unmodifiableMap2);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, ObjectEncoder objectEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Reads the Protobuf entry from the descriptor's annotation map b and returns its tag,
     * throwing EncodingException if there is none.
     */
    public static int protoTag(FieldDescriptor fieldDescriptor) {
        Annotation annotation = (Annotation) fieldDescriptor.b.get(Protobuf.class);
        Protobuf protobuf = (Protobuf) annotation;
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * objectEncoder runs twice on obj, so the length prefix matches the bytes written only if both
     * runs produce the same output.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // The message is encoded once into a counting stream to learn its length prefix.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long number;
        try {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring out in finally keeps later writes going to the real stream even when
                // the measuring pass throws.
                this.out = outputStream;
            }
            number = countingOutputStream.count;
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable th3) {
                th2.addSuppressed(th3);
            }
            throw th2;
        }
        countingOutputStream.close();
        // With z set, a nested message that wrote nothing is skipped, key included.
        if (z && number == 0L) {
            return;
        }
        int i = 2;
        // Wire type 2 marks a length-delimited field; for tag 3 the key is (3 << 3) | 2 = 26.
        int i2 = protoTag(fieldDescriptor) << 3;
        int i3 = i2 | i;
        writeVarint32(i3);
        writeVarint64(number);
        objectEncoder.encode(obj, this);
    }

    /**
     * Writes i as an unsigned varint, seven bits per byte starting from the low end, with the high
     * bit set on every byte but the last; 300 becomes 0xAC 0x02. The unsigned shift makes a
     * negative value end after five bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.out.write(i & 127 | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    /**
     * Same scheme as writeVarint32 applied to a long; a negative long takes ten bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        while ((j & -128L) != 0L) {
            this.out.write((int) j & 127 | 128);
            j >>>= 7;
        }
        this.out.write((int) j & 127);
    }

    /**
     * Wire type 1 followed by eight little-endian bytes. Because -0.0 == 0.0 in Java, negative
     * zero is also skipped when z is set, while NaN is always written.
     */
    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        if (z && d == 0.0d) {
            return;
        }
        int i = 1;
        int i2 = protoTag(fieldDescriptor) << 3;
        int i3 = i2 | i;
        writeVarint32(i3);
        OutputStream outputStream = this.out;
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        ByteBuffer order = ByteBuffer.allocate(8).order(byteOrder);
        double d2 = d;
        byte[] array = order.putDouble(d2).array();
        outputStream.write(array);
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        int i;
        String obj2;
        int i2;
        // A null value writes nothing, whatever z says.
        if (obj == null) {
            return;
        }
        int i3 = 2;
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return;
            }
            i2 = protoTag(fieldDescriptor) << 3;
            i = i2 | i3;
            writeVarint32(i);
            obj2 = charSequence.toString();
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] bytes = obj2.getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        } else if (obj instanceof Collection) {
            for (Object obj3 : (Iterable) obj) {
                encodeObject(fieldDescriptor, obj3, false);
            }
            return;
        } else if (obj instanceof Map) {
            Iterator iterator = ((Map) obj).entrySet().iterator();
            while (iterator.hasNext()) {
                encodeNested(DEFAULT_ENCODER, fieldDescriptor, (Map.Entry) iterator.next(), false);
            }
            return;
        } else if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Number) obj).doubleValue(), z);
            return;
        } else {
            boolean z2 = obj instanceof Float;
            if (z2) {
                float f = ((Number) obj).floatValue();
                if (z && f == 0.0f) {
                    return;
                }
                // Wire type 5 is a four-byte little-endian fixed field.
                i = 5;
                i2 = protoTag(fieldDescriptor) << 3;
                i = i2 | i;
                writeVarint32(i);
                OutputStream outputStream = this.out;
                ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
                ByteBuffer order = ByteBuffer.allocate(4).order(byteOrder);
                float f2 = f;
                byte[] array = order.putFloat(f2).array();
                outputStream.write(array);
                return;
            }
            // Any other Number goes through longValue as a wire-type-0 varint, so its key is just
            // tag << 3 and a negative int takes ten bytes here.
            boolean z3 = obj instanceof Number;
            if (z3) {
                long j = ((Number) obj).longValue();
                if (z && j == 0) {
                    return;
                }
                Annotation annotation = (Annotation) fieldDescriptor.b.get(Protobuf.class);
                Protobuf protobuf = (Protobuf) annotation;
                if (protobuf != null) {
                    i = ((ProtobufConfig) protobuf).tag << 3;
                    writeVarint32(i);
                    writeVarint64(j);
                    return;
                }
                throw new EncodingException("Field has no @Protobuf config");
            } else if (obj instanceof Boolean) {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                encodeVarint(fieldDescriptor, booleanValue ? 1 : 0, z);
                return;
            } else if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (z && bArr.length == 0) {
                    return;
                }
                i2 = protoTag(fieldDescriptor) << 3;
                i = i2 | i3;
                writeVarint32(i);
                i = bArr.length;
                writeVarint32(i);
                this.out.write(bArr);
                return;
            } else {
                // A registered object encoder takes priority over value encoders and enum
                // handling, and its result is written as a nested message.
                Class<?> objClass = obj.getClass();
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(objClass);
                if (objectEncoder != null) {
                    encodeNested(objectEncoder, fieldDescriptor, obj, z);
                    return;
                }
                Class<?> objClass2 = obj.getClass();
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(objClass2);
                if (valueEncoder != null) {
                    ProtobufValueContext protobufValueContext = this.contextWriter;
                    protobufValueContext.ignoreNull = false;
                    protobufValueContext.fieldDescriptor = fieldDescriptor;
                    protobufValueContext.skipDefault = z;
                    valueEncoder.encode(obj, protobufValueContext);
                    return;
                }
                // ProtoEnum is tested before Enum, so an enum implementing it writes its own
                // number rather than its ordinal. Both branches pass z true, so a zero value is
                // dropped even inside a collection.
                if (!(obj instanceof ProtoEnum)) {
                    if (obj instanceof Enum) {
                        encodeVarint(fieldDescriptor, ((Enum) obj).ordinal(), true);
                    } else {
                        // Anything else is handed to fallbackEncoder and written as a nested
                        // message.
                        encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
                    }
                } else {
                    encodeVarint(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
                }
            }
        }
    }

    /**
     * Writes a wire-type-0 field whose key is tag << 3. The int goes through writeVarint32, so a
     * negative value takes five bytes.
     */
    public final void encodeVarint(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        Annotation annotation = (Annotation) fieldDescriptor.b.get(Protobuf.class);
        Protobuf protobuf = (Protobuf) annotation;
        if (protobuf != null) {
            int i2 = ((ProtobufConfig) protobuf).tag << 3;
            writeVarint32(i2);
            writeVarint32(i);
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    /**
     * Zero is always skipped here, matching the Number branch of encodeObject with z true.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        if (j == 0) {
            return this;
        }
        Annotation annotation = (Annotation) fieldDescriptor.b.get(Protobuf.class);
        Protobuf protobuf = (Protobuf) annotation;
        if (protobuf != null) {
            int i = ((ProtobufConfig) protobuf).tag << 3;
            writeVarint32(i);
            writeVarint64(j);
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return this;
    }

    /**
     * Every add overload skips default values such as zero, false and empty, because each passes z
     * true or checks for zero itself.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        int wrapped = z ? 1 : 0;
        encodeVarint(fieldDescriptor, wrapped, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeVarint(fieldDescriptor, i, true);
        return this;
    }
}
