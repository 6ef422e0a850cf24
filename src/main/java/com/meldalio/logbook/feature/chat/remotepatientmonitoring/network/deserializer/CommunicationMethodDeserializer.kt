/*
 * A Jackson deserializer that maps a JSON string token onto the CommunicationMethod constant whose
 * name it spells exactly.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommunicationMethod

class CommunicationMethodDeserializer : JsonDeserializer<CommunicationMethod>() {
    override fun deserialize(
        jsonParser: JsonParser,
        deserializationContext: DeserializationContext?,
    ): CommunicationMethod {
        // A differently cased name, or a value this enum lacks, makes valueOf throw
        // IllegalArgumentException, which aborts deserialization.
        return jsonParser.text.let { text -> CommunicationMethod.valueOf(text) }
    }
}
