package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.datatype.number.FixedPointNumber
import java.io.IOException

class InsulinAmountSerializer : JsonSerializer<FixedPointNumber>() {

    @Throws(IOException::class)
    override fun serialize(value: FixedPointNumber?, generator: JsonGenerator, serializers: SerializerProvider) {
        // Written as a double, the form that InsulinAmountDeserializer reads back.
        value?.let {
            generator.writeNumber(it.toDouble())
        } ?: run {
            generator.writeNull()
        }
    }
}
