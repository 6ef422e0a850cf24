/*
 * Holds a list of consent documents, which starts empty rather than null.
 */
package com.meldalio.logbook.common.consent.model

class ConsentDocumentWrapper {
    var consentDocument: List<ConsentDocument> = listOf()
}
