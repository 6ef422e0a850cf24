/*
 * Outcome of the use-service consent check: the first missing document, nothing missing, or the
 * error that stopped the lookup.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocument

sealed class CheckUseServiceConsentMissingResult {
    data class ConsentMissing(val document: ConsentDocument): CheckUseServiceConsentMissingResult()
    object NoConsentMissing: CheckUseServiceConsentMissingResult()
    data class Failure(val error: Throwable): CheckUseServiceConsentMissingResult()
}
