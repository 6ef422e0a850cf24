/*
 * Drives the single-consent dialog as a state store. LoadConsent is dispatched at start and
 * fetches the first required document still missing for the args' purpose, and OnConsentLoaded
 * turns that result into an effect. GiveConsent sends the consent, syncs the user store and
 * reports back through OnConsentGiven. Long work runs in single effects keyed by EFFECT_LOAD and
 * EFFECT_ACCEPT, and their results come back as actions, so state changes happen only in reducers.
 * State holds the loaded document, which GiveConsent needs, and a loading flag that is set while
 * either request runs.
 */
package com.meldalio.logbook.feature.singleconsentdialog

import androidx.annotation.StringRes
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.monitoring.log.Log

/**
 * Asks the user for the one consent document still missing for the args' purpose: loads it, shows
 * it in a dialog, and gives the consent when the user accepts.
 */
class SingleConsentDialogViewModel(
    consentManagementService: ConsentManagementService,
    consentWebUrlProvider: ConsentWebUrlProvider,
    private val destinationArgsProvider: DestinationArgsProvider<SingleConsentDialogFragment.Args>,
    syncCoordinator: SyncCoordinator,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<SingleConsentDialogViewModel.Action, SingleConsentDialogViewModel.State,
        SingleConsentDialogViewModel.ExternalEffect> {

    /**
     * args is declared further down, but the reducers read it only inside their lambdas when
     * actions arrive, and it is a getter with no backing field, so the initializer order does not
     * matter.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).run {
            effectScope(viewModelScope)
            // The load starts on its own as soon as the store exists; the view does not have to
            // ask for it.
            dispatchInitial(Action.LoadConsent)

            reducerFor<Action.LoadConsent> {
                singleEffect(EFFECT_LOAD) {
                    // Only the first required document is taken, so if several are missing the
                    // dialog asks for one of them. A null list and an empty list both map to null,
                    // which OnConsentLoaded treats as nothing missing.
                    val result = consentManagementService.getMissingConsents(args.consentPurpose)
                        .mapCatching { it.requiredDocuments?.firstOrNull() }

                    dispatch(Action.OnConsentLoaded(result))
                }
                // The old document is cleared while loading, so a GiveConsent that arrives now
                // fails the checkNotNull instead of giving consent for a document from an earlier
                // load.
                previousState.copy(consentDocument = null, loading = true)
            }
            reducerFor<Action.OnConsentLoaded> {
                action.result.fold(
                    onSuccess = { consentDocument ->
                        if (consentDocument == null) {
                            // Nothing is missing any more: the consent counts as given.
                            immediateEffect {
                                // Accepted is reported before closed, and both run as an immediate
                                // effect without any dialog being shown.
                                args.onConsentAccepted()
                                args.onClosed()
                            }
                        } else {
                            externalEffect(ExternalEffect.ShowConsentDialog(consentDocument, args.onClosed))
                        }
                        previousState.copy(consentDocument = consentDocument, loading = false)
                    },
                    onFailure = { throwable ->
                        when (throwable) {
                            is NoConnectivityException ->
                                externalEffect(ExternalEffect.NotifyLoadingFailed.Offline(args.onClosed))
                            else -> {
                                // Offline failures are expected and are not logged; any other
                                // failure is logged as a non-fatal crash before the generic
                                // message is shown.
                                Log.logNonFatalCrash(throwable)
                                externalEffect(ExternalEffect.NotifyLoadingFailed.Unknown(args.onClosed))
                            }
                        }
                        previousState.copy(loading = false)
                    },
                )
            }

            reducerFor<Action.ShowConsentDocument> {
                immediateEffect {
                    // The URL is built from the document passed in the action, not from the one in
                    // State.
                    args.onShowConsentDocument(consentWebUrlProvider.documentUrl(action.consentDocument))
                }
                previousState
            }
            reducerFor<Action.GiveConsent> {
                // Precondition: a document has been loaded; otherwise checkNotNull throws
                // IllegalStateException with this message.
                val consentDocument = checkNotNull(previousState.consentDocument) {
                    "must have loaded the consent document for this action"
                }
                // Keyed by EFFECT_ACCEPT, so taps made while a give-consent request runs don't
                // send a second one.
                singleEffect(EFFECT_ACCEPT) {
                    val result = consentManagementService.giveConsent(consentDocument.id)
                    // The user store sync is awaited before OnConsentGiven is dispatched, so the
                    // success path runs only after the sync finishes; a failed consent skips the
                    // sync.
                    if (result.isSuccess) syncCoordinator.syncAndAwait(UserStoreSyncSubject::class.java)
                    dispatch(Action.OnConsentGiven(result))
                }
                previousState.copy(loading = true)
            }
            reducerFor<Action.OnConsentGiven> {
                action.result.fold(
                    onSuccess = {
                        externalEffect(ExternalEffect.ConsentGivenSuccessfully(args.successMessageId))
                        immediateEffect {
                            // Unlike the nothing-missing path in OnConsentLoaded, success here
                            // does not call onClosed.
                            args.onConsentAccepted()
                        }
                    },
                    onFailure = { throwable ->
                        if (throwable !is NoConnectivityException) Log.logNonFatalCrash(throwable)
                        externalEffect(ExternalEffect.NotifyAcceptingFailed)
                    },
                )
                // loading is cleared on both outcomes, and consentDocument is kept, so a failed
                // attempt can be retried with another GiveConsent.
                previousState.copy(loading = false)
            }
            // The dialog closes itself; its dismissal reports the close through onClosed.
            reducerFor<Action.DeclineConsent> {
                previousState
            }

            build()
        }

    private val args
        get() = destinationArgsProvider.get()

    sealed interface Action {
        data object LoadConsent : Action
        // The result holds the first missing document, null when nothing is missing, or the
        // failure from loading.
        data class OnConsentLoaded(val result: Result<ConsentDocument?>) : Action
        data class ShowConsentDocument(val consentDocument: ConsentDocument) : Action
        data object GiveConsent : Action
        data class OnConsentGiven(val result: Result<Unit>) : Action
        data object DeclineConsent : Action
    }

    sealed interface ExternalEffect {
        data class ShowConsentDialog(
            val consentDocument: ConsentDocument,
            val onClosed: () -> Unit,
        ) : ExternalEffect

        data class ConsentGivenSuccessfully(@StringRes val successMessageId: Int) : ExternalEffect

        data object NotifyAcceptingFailed : ExternalEffect

        sealed interface NotifyLoadingFailed : ExternalEffect {
            val onClosed: () -> Unit

            data class Offline(override val onClosed: () -> Unit) : NotifyLoadingFailed
            data class Unknown(override val onClosed: () -> Unit) : NotifyLoadingFailed
        }
    }

    data class State(
        val consentDocument: ConsentDocument? = null,
        val loading: Boolean = false,
    )

    companion object {
        private const val EFFECT_LOAD = "effect_load_missing_consent"
        private const val EFFECT_ACCEPT = "effect_accept_consent"
    }
}
