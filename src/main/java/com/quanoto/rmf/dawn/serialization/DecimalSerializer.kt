/*
 * Stores Decimal values as strings so that no precision is lost to floating point.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.Decimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.math.BigDecimal

@InternalDawnApi
public object DecimalSerializer : KSerializer<Decimal> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Decimal",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Decimal =
        Decimal(BigDecimal(decoder.decodeString()))

    override fun serialize(encoder: Encoder, value: Decimal) {
        // toPlainString writes no exponent, so a value with unscaled 1 and scale -3 is written as
        // "1000" and read back with scale 0. It is numerically equal but not equal under
        // BigDecimal.equals.
        encoder.encodeString(value.value.toPlainString())
    }

}
