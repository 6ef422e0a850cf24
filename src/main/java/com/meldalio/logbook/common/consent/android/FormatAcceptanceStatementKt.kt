/*
 * Builds the text shown beside a consent checkbox. It can put the localized optional label and a
 * colon in front of the statement, and then passes the result to formatEmphasizedText.
 */
@file:JvmName("FormatAcceptanceStatementKt")

package com.meldalio.logbook.common.consent.android

import android.content.Context
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.common.extension.android.formatEmphasizedText
import com.meldalio.logbook.common.strings.R

fun ConsentDocument.formatAcceptanceStatement(context: Context, addOptionalPrefix: Boolean = false): CharSequence {
    val acceptanceText = if (addOptionalPrefix) {
        "${context.getString(R.string.consentManagement_acceptanceStatement_optional)}: $acceptanceStatement"
    } else {
        acceptanceStatement
    }
    return acceptanceText.formatEmphasizedText(context)
}

fun ConsentDocumentV3.formatAcceptanceStatement(context: Context, addOptionalPrefix: Boolean = false): CharSequence {
    // Unlike the ConsentDocument version, this adds the prefix only when the caller asks for it
    // and the document is not required, so required documents never get it.
    val acceptanceText = if (addOptionalPrefix && !required) {
        "${context.getString(R.string.consentManagement_acceptanceStatement_optional)}: $acceptanceStatement"
    } else {
        acceptanceStatement
    }
    return acceptanceText.formatEmphasizedText(context)
}
