/*
 * Reads a VerificationState from the object that VerificationStateSerializer writes, choosing the
 * variant by its type field.
 */
package com.meldalio.logbook.features.editentry

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.logbook.common.logentry.core.dawn.VerificationDescription
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState

internal class VerificationStateDeserializer : JsonDeserializer<VerificationState>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): VerificationState {
        val root = p.codec.readTree<JsonNode>(p)
        // A missing type field gives null here, so {} fails with "Unknown VerificationState type:
        // null", and any other unmatched text fails the same way.
        return when (val type = root.get("type")?.asText()) {
            "Unverified" -> VerificationState.Unverified
            "Verified" -> {
                val descriptionsNode = root.get("descriptions")
                // Reuses the calling mapper so each VerificationDescription is read with the
                // registered modules; the cast needs the parser's codec to be an ObjectMapper.
                val mapper = p.codec as ObjectMapper
                VerificationState.Verified(
                    descriptions = mapper.readValue(
                        descriptionsNode.traverse(mapper), object : TypeReference<List<VerificationDescription>>() {}
                    )
                )
            }
            else -> error("Unknown VerificationState type: $type")
        }
    }
}
