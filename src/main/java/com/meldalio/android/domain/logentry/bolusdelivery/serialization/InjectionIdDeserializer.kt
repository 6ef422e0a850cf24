/*
 * Builds an InjectionId from the text of the current JSON token. It is the inverse of
 * InjectionIdSerializer, which writes value as a string.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.entity.insulin.InjectionId
import java.io.IOException

class InjectionIdDeserializer : JsonDeserializer<InjectionId>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): InjectionId {
        return InjectionId(parser.text)
    }
}
