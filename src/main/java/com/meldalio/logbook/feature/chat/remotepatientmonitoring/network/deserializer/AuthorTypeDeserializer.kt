/*
 * A Jackson deserializer that turns a JSON string token into the AuthorType constant with exactly
 * that name.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType

class AuthorTypeDeserializer : JsonDeserializer<AuthorType>() {
    override fun deserialize(
        jsonParser: JsonParser,
        deserializationContext: DeserializationContext?,
    ): AuthorType {
        // valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
        // constant, so an unknown value fails the whole read.
        return jsonParser.text.let { text -> AuthorType.valueOf(text) }
    }
}
