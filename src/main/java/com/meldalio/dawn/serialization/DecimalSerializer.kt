/*
 * Writes a Decimal as a JSON string holding its BigDecimal in plain notation and reads it back
 * through the BigDecimal string constructor, so values are kept digit for digit rather than as a
 * JSON number.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.Decimal
import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalDawnApi
object DecimalSerializer : KSerializer<Decimal> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Decimal", PrimitiveKind.STRING)

    /**
     * Text that BigDecimal cannot parse makes its constructor throw NumberFormatException.
     */
    override fun deserialize(decoder: Decoder): Decimal {
        return Decimal(BigDecimal(decoder.decodeString()))
    }

    /**
     * For example, a value with unscaled 1 and scale -3 is written as "1000" rather than "1E+3";
     * reading it back gives an equal number with scale 0.
     */
    override fun serialize(encoder: Encoder, value: Decimal) {
        // Plain notation, never scientific
        encoder.encodeString(value.value.toPlainString())
    }
}
