/*
 * Describes a verification by source details, an optional record reference and a required
 * attribute, plus two deprecated date fields.
 */
package com.meldalio.logbook.common.logentry.core

interface Verification {
    @Deprecated("")
    val date: Long?

    @Deprecated("")
    val verifiesDateOfEntry: Boolean?
    val sourceId: String?
    val sourceType: String?
    val sourceClass: String?
    val recordReference: String?
    val attribute: VerificationAttribute
}
