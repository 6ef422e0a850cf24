/*
 * Reads an InsulinType from a JSON number through InsulinType.fromInt, the counterpart of
 * InsulinTypeSerializer writing apiInt. Whatever fromInt returns, including null, is passed
 * through.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.common.entity.insulin.InsulinType
import java.io.IOException

class InsulinTypeDeserializer : JsonDeserializer<InsulinType>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): InsulinType? =
        InsulinType.fromInt(parser.intValue)
}
