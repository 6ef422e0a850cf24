/*
 * Drives a consent screen: loading either fetches consents for the flow's purpose and adds the
 * flow's preset items, or uses the preset items alone, then skips ahead through the callback or
 * publishes the list. Two conflated channels hold the shared state, the loading flag and the
 * current consent list, and the outputs expose both as de-duplicated flows. Toggling edits that
 * list and agreeing submits it, so both need loadConsents to have published a list first. Results
 * and errors reach the flow only through the callback.
 */
package com.meldalio.logbook.consents.ui

import androidx.lifecycle.viewModelScope
import com.meldalio.async.Result
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.UIConsentItem
import com.meldalio.logbook.common.consent.areRequiredConsentsAgreed
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.consents.ui.uiconsents.UIConsentItemsService
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ConsentsViewModel @Inject constructor(
    internal val connectivityStateProvider: ConnectivityStateProvider,
    internal val consentItemsService: UIConsentItemsService,
    flowCache: FlowCache
) : FlowViewModel(flowCache), ConsentsViewModelType {

    /**
     * Resolved on first use; the cast fails if the flow's default resource is another type.
     */
    private val consentsFlowRes by lazy { getDefaultFlowRes(ConsentsViewFlowRes::class) as ConsentsViewFlowRes }

    private val callback by lazy { flowCallback as ConsentsViewCallback }

    /**
     * Starts at false, so a collector sees false before any load.
     */
    private val mutableLoading = ConflatedBroadcastChannel(false)

    /**
     * Starts empty: consents emits nothing and reading value throws until the first offer.
     */
    private val mutableConsents = ConflatedBroadcastChannel<List<UIConsentItem>>()

    override val inputs = object : ConsentsViewModelInputs {
        override fun loadConsents() {
            when {
                // Offline blocks loading only when a purpose is set, because the preset items need
                // no network.
                !connectivityStateProvider.connectivityState.value.isConnected && consentsFlowRes.consentPurpose != null ->
                    callback.onConnectionError()
                else -> viewModelScope.launch {
                    mutableLoading.offer(true)
                    consentsFlowRes.consentPurpose?.let {
                        val result = consentItemsService.loadUIConsentsForPurpose(it)
                        if (result is Result.Success) {
                            // Loaded items come first, e.g. loaded [a, b] plus preset [c] gives
                            // [a, b, c].
                            giveConsent(result.value + consentsFlowRes.uiConsentItems)
                        } else {
                            (result as? Result.Failure)?.let {
                                Log.logNonFatalCrash(it.error)
                                callback.onError()
                            } ?: giveConsent(consentsFlowRes.uiConsentItems)
                        }
                    } ?: giveConsent(consentsFlowRes.uiConsentItems)
                    // Reached after the success, failure and fallback branches alike, so each one
                    // clears the flag.
                    mutableLoading.offer(false)
                }
            }
        }

        // Skips the screen when nothing is left to agree to and auto-skip is enabled.
        private fun giveConsent(consents: List<UIConsentItem>) {
            // An empty list counts as agreed, so an empty load with auto-skip set goes straight to
            // onConsentsGiven.
            if ((consents.isEmpty() || consents.areRequiredConsentsAgreed()) && consentsFlowRes.autoSkipOnAlreadyAgreed)
                callback.onConsentsGiven()
            else
                mutableConsents.offer(consents)
        }

        override fun toggleConsentAccepted(item: UIConsentItem) {
            mutableConsents.value.toMutableList().apply {
                // indexOf compares with equals, so an item not found leaves the list unchanged.
                val index = indexOf(item)
                if (index >= 0) {
                    set(index, item.copy(accepted = !item.accepted))
                    // A new list instance goes out, so distinctUntilChanged sees a changed value
                    // and emits it.
                    mutableConsents.offer(this)
                }
            }
        }

        private var agreeConsentsJob: Job? = null

        override fun onAgreeConsents() {
            // Ignores repeat calls while a submit is still running.
            if (agreeConsentsJob?.isActive == true)
                return

            // Taken before launch, so toggles during the submit don't change what is sent.
            val consents = mutableConsents.value
            // Throws IllegalArgumentException when a required consent is unaccepted; the
            // requiredConsentsAgreed output reports this same check.
            require(consents.areRequiredConsentsAgreed())
            agreeConsentsJob = viewModelScope.launch {
                mutableLoading.offer(true)
                val result = consentItemsService.giveConsentForAcceptedUIConsentItems(consents)
                if (result is Result.Success) {
                    callback.onConsentsGiven()
                } else {
                    (result as? Result.Failure)?.let {
                        Log.logNonFatalCrash(it.error)
                        callback.onError()
                    }
                }
                mutableLoading.offer(false)
            }
        }

    }

    override val outputs = object : ConsentsViewModelOutputs {
        // Cold flow that emits the resource's texts and image once for each collector.
        override val uiData = flow {
            emit(
                ConsentsViewModelOutputs.UIData(
                    consentsFlowRes.title,
                    consentsFlowRes.image,
                    consentsFlowRes.description,
                    consentsFlowRes.agreeButtonText
                )
            )
        }

        override val loading: Flow<Boolean> = mutableLoading.asFlow().distinctUntilChanged()

        override val consents: Flow<List<UIConsentItem>> = mutableConsents.asFlow().distinctUntilChanged()

        // Uses the same test as giveConsent, so an empty list counts as agreed.
        override val requiredConsentsAgreed =
            consents.map { it.isEmpty() || it.areRequiredConsentsAgreed() }
    }
}
