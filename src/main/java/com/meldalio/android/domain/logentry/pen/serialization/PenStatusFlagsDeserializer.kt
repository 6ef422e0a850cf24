/*
 * Reads PenStatusFlags from JSON by wrapping the current token's integer value, the inverse of
 * PenStatusFlagsSerializer.
 */
package com.meldalio.android.domain.logentry.pen.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.logbook.common.pen.api.PenStatusFlags

class PenStatusFlagsDeserializer : JsonDeserializer<PenStatusFlags>() {

    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): PenStatusFlags {
        // A non-numeric token makes intValue throw instead of yielding flags.
        return PenStatusFlags(parser.intValue)
    }
}
