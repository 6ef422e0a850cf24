/*
 * Serializes a DataPointId as its bare long through kotlinx.serialization's inline-class support,
 * so the wrapper adds no structure to the output. The static block builds the shared INSTANCE
 * first and hands it to the InlineClassDescriptor, which describes one non-optional element named
 * value. childSerializers supplies the matching LongSerializer. serialize and deserialize both go
 * through encodeInline/decodeInline with that same descriptor, so the two sides agree.
 */
package datamodel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DataPointIdSerializer implements GeneratedSerializer {
    public static final DataPointIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DataPointIdSerializer dataPointIdSerializer = new DataPointIdSerializer();
        INSTANCE = dataPointIdSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.quanoto.rmf.dawn.datapoint.DataPointId", dataPointIdSerializer);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoder1 = decoder.decodeInline(descriptor);
        long value = decoder1.decodeLong();
        // Any long is accepted; decoding makes no range check.
        return new DataPointId(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a DataPointId.
        long dataPointId = ((DataPointId) value).value;
        encoder.encodeInline(descriptor).encodeLong(dataPointId);
    }
}
