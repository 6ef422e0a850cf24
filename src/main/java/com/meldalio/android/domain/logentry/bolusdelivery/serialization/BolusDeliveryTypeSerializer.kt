/*
 * Writes a BolusDeliveryType as the number BolusInsulinDeliveryDetailsExtension assigns it, which
 * is the form BolusDeliveryTypeDeserializer expects. When there is no value it writes JSON null
 * instead.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.historysync.bolus.BolusDeliveryType
import java.io.IOException

class BolusDeliveryTypeSerializer : JsonSerializer<BolusDeliveryType>() {

    @Throws(IOException::class)
    override fun serialize(
        value: BolusDeliveryType?,
        generator: JsonGenerator,
        serializers: SerializerProvider
    ) {
        value?.let {
            val serializedInt = BolusInsulinDeliveryDetailsExtension.bolusDeliveryTypeToInt(it)
            generator.writeNumber(serializedInt)
            // Leaves serialize right after the number, so the writeNull below runs only for a null
            // value.
            return
        }
        generator.writeNull()
    }
}
