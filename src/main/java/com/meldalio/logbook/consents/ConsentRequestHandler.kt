/*
 * Loads and accepts consent items through the UI consent service, and runs each call on the IO
 * dispatcher. Failures are logged as non-fatal crashes. Loading turns a failure into null, while
 * accepting hands the failed result back to the caller.
 */
package com.meldalio.logbook.consents

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.consent.UIConsentItem
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.consents.ui.uiconsents.UIConsentItemsService
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ConsentRequestHandler @Inject constructor(
    private val uiConsentService: UIConsentItemsService,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend fun loadConsent(consentPurpose: ConsentPurpose): UIConsentItem? = withContext(dispatcherProvider.io) {
        // Only the first item for the purpose is returned, so an empty list also yields null.
        when (val result = uiConsentService.loadUIConsentsForPurpose(consentPurpose)) {
            is Result.Success -> result.value.firstOrNull()
            is Result.Failure -> {
                Log.logNonFatalCrash(result.error)
                null
            }
        }
    }

    suspend fun acceptConsent(item: UIConsentItem): Result<Unit> =
        withContext(dispatcherProvider.io) {
            // mark the item as accepted before giving consent for it
            val acceptedConsent = item.copy(accepted = true)
            // The service takes a list, so the single accepted copy is sent as a one-element list.
            when (val result = uiConsentService.giveConsentForAcceptedUIConsentItems(listOf(acceptedConsent))) {
                is Result.Failure -> {
                    Log.logNonFatalCrash(result.error)
                    result
                }
                is Result.Success -> result
            }
        }
}
