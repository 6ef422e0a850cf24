/*
 * Turns a JSON string into a list of ConsentDocument values and back, using ConsentDocument's
 * serializer for each item.
 */
package com.meldalio.android.domain.user

import az.e_2
import bv.a_2
import bz.c_2
import com.meldalio.logbook.common.consent.model.ConsentDocument

/**
 * Built once and shared by both functions, so decoding and encoding always use the same settings.
 */
private val consentJson: c_2 = a_2.c {
    a = true
    c = true
}

fun decodeConsentDocuments(jsonString: String): List<ConsentDocument> {
    return consentJson.a(jsonString, e_2(ConsentDocument.serializer()))
}

fun encodeConsentDocuments(value: List<ConsentDocument>): String {
    return consentJson.b(e_2(ConsentDocument.serializer()), value)
}
