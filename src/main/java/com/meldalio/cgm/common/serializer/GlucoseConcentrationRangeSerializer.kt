/*
 * Converts a MeasurementRange of GlucoseConcentration values to and from a two-field structure,
 * start then endInclusive, with each bound handled by GlucoseConcentration's generated serializer.
 * serialize and deserialize share one descriptor, so index 0 means start and index 1 means
 * endInclusive in both directions.
 */
package com.meldalio.cgm.common.serializer

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object GlucoseConcentrationRangeSerializer :
    KSerializer<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>> {

    private val delegateSerializer = GlucoseConcentration.serializer()

    /**
     * The element names and their order fix the encoded field names and indexes; renaming or
     * reordering them changes the format, and data written under the old layout no longer decodes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GlucoseConcentrationRange") {
        element("start", GlucoseConcentration.serializer().descriptor)
        element("endInclusive", GlucoseConcentration.serializer().descriptor)
    }

    override fun serialize(
        encoder: Encoder,
        value: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    ) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, delegateSerializer, value.start)
        encodeSerializableElement(descriptor, 1, delegateSerializer, value.endInclusive)
    }

    override fun deserialize(decoder: Decoder): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> =
        decoder.decodeStructure(descriptor) {
            var start: GlucoseConcentration? = null
            var endInclusive: GlucoseConcentration? = null

            // Fields are read in whatever order the decoder reports them; a repeated field keeps
            // its last value, and any index other than 0 or 1 fails with IllegalStateException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> start = decodeSerializableElement(descriptor, 0, delegateSerializer)
                    1 -> endInclusive = decodeSerializableElement(descriptor, 1, delegateSerializer)
                    else -> error("Unexpected index: $index")
                }
            }

            // A missing bound throws IllegalArgumentException from requireNotNull, so a range is
            // never built with only one end.
            MeasurementRange(
                requireNotNull(start) { "start must not be null during deserialization" },
                requireNotNull(endInclusive) { "endInclusive must not be null during deserialization" },
            )
        }
}
