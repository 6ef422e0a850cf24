/*
 * Jackson serializer that writes a ConsentDocumentType as a plain JSON string taken from its
 * value.
 */
package com.meldalio.logbook.common.consent.model

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

private class ConsentDocumentTypeSerializer(type: Class<ConsentDocumentType>? = null) :
        StdSerializer<ConsentDocumentType>(type) {
    override fun serialize(
        type: ConsentDocumentType?,
        gen: JsonGenerator?,
        provider: SerializerProvider?
    ) {
        // A null type hands null on to writeString, and a null generator writes nothing.
        gen?.writeString(type?.value)
    }
}
