/*
 * Writes an InsulinType as its apiInt number, which InsulinTypeDeserializer maps back with
 * InsulinType.fromInt. When no type is set it writes JSON null.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.common.entity.insulin.InsulinType
import java.io.IOException

class InsulinTypeSerializer : JsonSerializer<InsulinType>() {

    @Throws(IOException::class)
    override fun serialize(
        value: InsulinType?,
        gen: JsonGenerator,
        serializers: SerializerProvider
    ) {
        value?.let {
            gen.writeNumber(it.apiInt)
        } ?: run {
            gen.writeNull()
        }
    }
}
