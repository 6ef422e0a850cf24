/*
 * Serializes ChangeIndex as an inline class, so its single long is written as a bare long rather
 * than as an object with a field. The descriptor names one non-optional element, and
 * childSerializers reports LongSerializer for it. Both serialize and deserialize open the inline
 * layer through the descriptor before they write or read the long.
 */
package sync;

import az.GeneratedSerializer;
import az.InlineClassDescriptor;
import az.LongSerializer;
import az.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import yy.SerialDescriptor;
import zy.Decoder;
import zy.Encoder;

public final class ChangeIndexSerializer implements GeneratedSerializer {

    public static final ChangeIndexSerializer INSTANCE = new ChangeIndexSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.quanoto.rmf.dawn.sync.ChangeIndex", INSTANCE);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor save = getDescriptor();
        Decoder decoded = decoder.decodeInline(save);
        long nextNode = decoded.decodeLong();
        return new ChangeIndex(nextNode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long value = ((ChangeIndex) obj).value;
        SerialDescriptor serialDescriptor = descriptor;
        Encoder encoded = encoder.encodeInline(serialDescriptor);
        encoded.encodeLong(value);
    }
}
