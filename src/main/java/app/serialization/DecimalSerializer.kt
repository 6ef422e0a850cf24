package app.serialization

import datamodel.DecimalValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.math.BigDecimal

object DecimalSerializer : KSerializer<DecimalValue> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            "Decimal",
            PrimitiveKind.STRING,
        )

        override fun serialize(encoder: Encoder, value: DecimalValue) {
            // toPlainString never uses exponent notation, so 1E+3 is written as "1000".
            value.amount.toPlainString().let(encoder::encodeString)
        }

        /**
         * Reading is not an exact inverse of writing: "25.50" comes back as 25.5. A string
         * BigDecimal cannot parse throws NumberFormatException.
         */
        override fun deserialize(decoder: Decoder): DecimalValue = decoder.decodeString().let(::BigDecimal)
            .stripTrailingZeros()  // E.g. 25.50 will be represented as 25.5
            .let { decimal ->
                // If the number is integer (e.g. 25), explicitly set the scale to 1 to get 25.0.
                // This is needed since toPlainString() will return 25 otherwise.
                if (decimal.scale() == 0) decimal.setScale(1) else decimal
            }
            .let(::DecimalValue)
    }
