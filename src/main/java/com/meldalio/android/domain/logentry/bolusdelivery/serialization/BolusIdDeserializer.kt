/*
 * Reads a JSON token into a BolusId by wrapping the parser's current text, with no check on its
 * content.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.entity.insulin.BolusId

class BolusIdDeserializer : JsonDeserializer<BolusId>() {

    override fun deserialize(
        parser: JsonParser,
        context: DeserializationContext,
    ): BolusId {
        return BolusId(parser.text)
    }
}
