/*
 * Converts lists of ConsentDocument to and from JSON text through one shared Json instance, so
 * decoding and encoding apply the same settings and the same element serializer.
 */
package com.meldalio.android.domain.user

import com.meldalio.logbook.common.consent.model.ConsentDocument
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.builtins.ListSerializer

private val consentJson: Json = Json { configureConsentJson() }

/**
 * Extra keys in incoming documents are skipped, and nulls for non-null properties or unknown enum
 * values fall back to the property's default.
 */
private fun JsonBuilder.configureConsentJson() {
    ignoreUnknownKeys = true
    coerceInputValues = true
}
public fun decodeConsentDocuments(jsonString: String): List<ConsentDocument> {
    return consentJson.decodeFromString(
        deserializer = ListSerializer(elementSerializer = ConsentDocument.serializer()),
        string = jsonString,
    )
}
public fun encodeConsentDocuments(value: List<ConsentDocument>): String {
    return consentJson.encodeToString(
        serializer = ListSerializer(elementSerializer = ConsentDocument.serializer()),
        value = value,
    )
}
