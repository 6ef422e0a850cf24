/*
 * Holds the sign-up screen state: required and optional consent documents, a loading flag and any
 * failure.
 */
package com.meldalio.logbook.intro

import com.meldalio.logbook.common.consent.model.ConsentDocument

internal data class SignUpModel(
    val requiredDocuments: Collection<ConsentDocument>,
    val optionalDocuments: Collection<ConsentDocument> = emptyList(),
    val isLoading: Boolean = false,
    val fail: Throwable? = null
)
