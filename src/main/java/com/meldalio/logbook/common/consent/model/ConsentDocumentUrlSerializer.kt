/*
 * Jackson serializer that writes a ConsentDocumentUrl as a plain JSON string taken from its value.
 */
package com.meldalio.logbook.common.consent.model

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

private class ConsentDocumentUrlSerializer(url: Class<ConsentDocumentUrl>? = null) :
        StdSerializer<ConsentDocumentUrl>(url) {
    override fun serialize(
        url: ConsentDocumentUrl?,
        gen: JsonGenerator?,
        provider: SerializerProvider?
    ) {
        // A null url hands null on to writeString, and a null generator writes nothing.
        gen?.writeString(url?.value)
    }
}
