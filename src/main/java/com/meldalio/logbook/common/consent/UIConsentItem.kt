package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl

/**
 * One consent document as the older consent step lists it: whether the user ticked it, whether
 * that state is already known to the backend ([synced]), the URL its "read more" link opens and
 * the texts of its row.
 */
data class UIConsentItem(
    val document: ConsentDocument,
    val isOptional: Boolean,
    val accepted: Boolean,
    val url: ConsentDocumentUrl,
    val texts: Texts,
    val synced: Boolean,
) {
    val consentDocumentUrl: ConsentDocumentUrl
        get() = url

    /**
     * An optional document's statement is prefixed the way the app's other consent lists do it
     * ("prefix: statement"); the "read more" link shows only when the statement carries one.
     */
    data class Texts(
        val acceptanceStatement: String,
        val optionalStatementPrefix: String?,
        val moreText: String?,
    ) {
        val prefixedAcceptanceStatementText: String
            get() = optionalStatementPrefix?.let { "$it: $acceptanceStatement" } ?: acceptanceStatement

        val readMoreText: String?
            get() = moreText

        val displayReadMoreText: Boolean
            get() = moreText != null
    }
}

/**
 * True when every document that is not optional is accepted.
 */
fun List<UIConsentItem>.areRequiredConsentsAgreed(): Boolean =
    filterNot { it.isOptional }.all { it.accepted }
