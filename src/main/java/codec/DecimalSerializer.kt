/*
 * Writes a DecimalValue as a plain decimal string without an exponent. Reads it back into a
 * BigDecimal that drops trailing zeros but keeps at least one fractional digit.
 */
package codec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import values.DecimalValue
import java.math.BigDecimal

object DecimalSerializer : KSerializer<DecimalValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Decimal", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DecimalValue {
        var dec = BigDecimal(decoder.decodeString()).stripTrailingZeros()
        // For example, "2.00" strips to 2 with scale 0 and becomes 2.0, while "1.50" stays 1.5.
        if (dec.scale() == 0) {
            dec = dec.setScale(1)
        }
        return DecimalValue(dec)
    }

    override fun serialize(encoder: Encoder, value: DecimalValue) {
        encoder.encodeString(value.decimal.toPlainString())
    }
}
