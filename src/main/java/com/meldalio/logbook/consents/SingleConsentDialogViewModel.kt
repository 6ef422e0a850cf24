/*
 * Drives a dialog that asks the user to give one mandatory consent for a chosen purpose. The
 * document to show is fetched from the consent service once and cached, and the show, read-more
 * and accept paths all read it through that cache. Screen states go out on modelState and one-off
 * effects on externalEffects. After an accept, the next missing document, if there is one,
 * replaces the cache and the dialog is shown again; otherwise a SingleConsentGiven event is posted
 * on the event bus.
 */
package com.meldalio.logbook.consents

import com.meldalio.android.events.SingleConsentGiven
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.async.getOrThrow
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.launch

class SingleConsentDialogViewModel @Inject constructor(
    private val consentManagementService: ConsentManagementService,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val eventBus: EventBus,
    private val viewModelScope: ViewModelScope,
) {
    /**
     * trySend on this buffered channel never suspends, and receiveAsFlow hands each value to only
     * one collector.
     */
    private val _modelState: Channel<SingleConsentDialogModel> = Channel(Channel.BUFFERED)
    val modelState: Flow<SingleConsentDialogModel> = _modelState.receiveAsFlow()

    private val _externalEffects: Channel<SingleConsentDialogExternalEffect> =
        Channel(Channel.BUFFERED)
    val externalEffects: Flow<SingleConsentDialogExternalEffect> = _externalEffects.receiveAsFlow()

    /**
     * Set this and successMessage before fetching or accepting; reading an unset lateinit throws.
     */
    lateinit var consentPurpose: ConsentPurpose
    lateinit var successMessage: String

    /**
     * Null until the first successful fetch; a failed fetch leaves it null, so the next call
     * fetches again.
     */
    private var consentDocumentCache: ConsentDocument? = null

    private suspend fun getConsentDocumentFromCache(): ConsentDocument {
        // checkNotNull throws when nothing is missing, so callers treat "no document" as a failure
        // inside their runCatching.
        return consentDocumentCache ?: checkNotNull(getMissingMandatoryConsent()).also {
            consentDocumentCache = it
        }
    }

    /**
     * Only the first required document is used; a null or empty list gives null.
     */
    private suspend fun getMissingMandatoryConsent(): ConsentDocument? =
        consentManagementService.getMissingConsents(consentPurpose).getOrThrow()
            .requiredDocuments?.firstOrNull()

    fun onAcceptClicked(): Job = viewModelScope.launch {
        runCatching {
            consentManagementService.giveConsent(getConsentDocumentFromCache().id).getOrThrow()
        }.fold(
            onSuccess = {
                _modelState.trySend(SingleConsentDialogModel.ShowSnackbar(successMessage))
                val missingConsent = runCatching { getMissingMandatoryConsent() }.getOrElse {
                    // A cancelled coroutine, for example one stopped by onLoadingCanceled, gets no
                    // error dialog.
                    if (it !is CancellationException) {
                        _externalEffects.trySend(SingleConsentDialogExternalEffect.ErrorDialog())
                    }
                    // Stops without posting the event, because it is unknown whether any consents
                    // remain.
                    return@launch
                }
                missingConsent?.let {
                    // With two missing documents A then B, accepting A fetches B and caches it,
                    // the dialog shows B, and accepting B finds nothing missing and posts the
                    // event.
                    consentDocumentCache = it
                    showConsentDialog()
                } ?: eventBus.post(SingleConsentGiven(consentPurpose))
            },
            onFailure = {
                if (it !is CancellationException) {
                    _externalEffects.trySend(SingleConsentDialogExternalEffect.ErrorDialog())
                }
            },
        )
    }

    fun onLoadingCanceled() {
        // Cancels every coroutine in this scope, not only loading, so an accept or read-more still
        // running also stops.
        viewModelScope.coroutineContext.cancelChildren(CancellationException("loading canceled"))
        _modelState.trySend(SingleConsentDialogModel.Initial)
    }

    /**
     * Sends the cached or freshly fetched document as an effect; any failure becomes an error
     * dialog.
     */
    fun onReadMoreClicked(): Job = viewModelScope.launch {
        runCatching {
            getConsentDocumentFromCache()
        }.fold(
            onSuccess = { document ->
                _externalEffects.trySend(
                    SingleConsentDialogExternalEffect.ShowConsentDocument(
                        document = document,
                    ),
                )
            },
            onFailure = {
                _externalEffects.trySend(SingleConsentDialogExternalEffect.ErrorDialog())
            },
        )
    }

    fun showConsentDialog() {
        // Connectivity is checked once, when the call starts.
        if (connectivityStateProvider.connectivityState.value.isConnected()) {
            viewModelScope.launch {
                runCatching {
                    // Loading is sent even when the document is already cached, so ShowDialog
                    // follows it straight away.
                    _modelState.trySend(SingleConsentDialogModel.Loading)
                    getConsentDocumentFromCache()
                }.fold(
                    onSuccess = {
                        _modelState.trySend(SingleConsentDialogModel.ShowDialog(it))
                    },
                    onFailure = {
                        // cancellation (e.g. via onLoadingCanceled) is not reported as an error
                        if (it !is InterruptedException && it !is CancellationException) {
                            // Load failures show an error hint, while accept failures show an
                            // error dialog.
                            _externalEffects.trySend(SingleConsentDialogExternalEffect.ErrorHint())
                        }
                    },
                )
            }
        } else {
            // When offline, nothing is fetched and no Loading state is sent.
            _externalEffects.trySend(SingleConsentDialogExternalEffect.ErrorHint())
        }
    }
}
