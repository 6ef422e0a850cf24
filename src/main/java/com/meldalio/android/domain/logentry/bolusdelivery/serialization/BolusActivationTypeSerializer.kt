/*
 * Writes a BolusActivationType as the JSON number that BolusInsulinDeliveryDetailsExtension
 * assigns it, which BolusActivationTypeDeserializer maps back. A null value is written as JSON
 * null.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.historysync.bolus.BolusActivationType
import java.io.IOException

class BolusActivationTypeSerializer : JsonSerializer<BolusActivationType>() {

    @Throws(IOException::class)
    override fun serialize(
        value: BolusActivationType?,
        generator: JsonGenerator,
        serializers: SerializerProvider
    ) {
        value?.let {
            val activationTypeInt = BolusInsulinDeliveryDetailsExtension.bolusActivationTypeToInt(it)
            generator.writeNumber(activationTypeInt)
            // Returning here stops the fall-through, so a non-null value never gets a null written
            // after its number.
            return
        }
        generator.writeNull()
    }
}
