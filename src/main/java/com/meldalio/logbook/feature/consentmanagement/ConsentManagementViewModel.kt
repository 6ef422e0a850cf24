/*
 * Drives the consent management settings screen through a store in which actions pass through
 * reducers that return a new State and may launch effects, while one-off messages for the screen
 * go out as ExternalEffects. Loading starts from LoadConsents, and the service result comes back
 * as ConsentsLoaded, which fills the required and optional lists. GiveConsent and RevokeConsent
 * call the service and answer with ConsentGivenOrRevoked; on success a user store sync and a fresh
 * LoadConsents follow. Network-bound actions are registered through connectivityAwareReducerFor,
 * which answers with DeviceOffline instead of running them when the device is not connected.
 */
package com.meldalio.logbook.feature.consentmanagement

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.common.crossmodulenavigation.ContactSupportNavigator
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Dependencies used only while building the store stay plain constructor parameters; those read
 * later by effects or helpers are kept as properties.
 */
internal class ConsentManagementViewModel(
    consentManagementService: ConsentManagementService,
    private val contactSupportNavigator: ContactSupportNavigator,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val destinationArgsProvider: DestinationArgsProvider<ConsentManagementFragment.Args>,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val localDateFormatter: LocalDateFormatter,
    private val resourceProvider: ResourceProvider,
    syncCoordinator: SyncCoordinator,
    userSessionProvider: UserSessionProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
        ConsentManagementViewModel.Action,
        ConsentManagementViewModel.State,
        ConsentManagementViewModel.ExternalEffect,
        > {

    /**
     * The Accu-Chek flag is read from the session once, when the store is created, and whether
     * consent management is available from the enabled features, as the settings page reads it
     * for its consent management row.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                showManageAccuChekAccountConsent = userSessionProvider.isAccuChekAccountUser,
                consentManagementAvailable = enabledFeatureProvider.isFeatureEnabled(
                    EnabledFeature.CONSENT_MANAGEMENT_AVAILABLE,
                ),
            )
        ).run {
            // Effects launched by the reducers below run in the view model's scope.
            effectScope(viewModelScope)

            // Gated by connectivity, so an offline load emits DeviceOffline and never reaches the
            // service.
            connectivityAwareReducerFor<Action.LoadConsents> {
                singleEffect("loadconsents") {
                    // The service result is already a Result, so both success and failure come
                    // back through the single ConsentsLoaded action.
                    dispatch(Action.ConsentsLoaded(consentManagementService.getDocumentsForSettingsScreen()))
                }
                // Loading stays set until ConsentsLoaded arrives, or until the offline branch of
                // the connectivity check clears it.
                previousState.copy(loading = true)
            }

            reducer {
                if (action is Action.ConsentsLoaded) {
                    with(fork(action, previousState)) {
                        // Documents of a type listed in NONCOMPLIANT_CONSENT_TYPES are dropped
                        // before the split. For example, three documents, one of type
                        // DATA_SHARING_NOVO, one required and one not, give one required and one
                        // optional entry.
                        action.result.fold(
                            onSuccess = { result ->
                                val documents = result.filterNot { it.type.value in NONCOMPLIANT_CONSENT_TYPES }
                                    .map {
                                        // Each kept document is paired with its formatted
                                        // acceptance date, which is null when givenAt is null.
                                        State.SettingsConsentDocument(
                                            document = it,
                                            formattedDate = it.givenAt.formatAcceptedDate(),
                                        )
                                    }

                                previousState.copy(
                                    loading = false,
                                    requiredDocuments = documents.filter { it.document.required },
                                    optionalDocuments = documents.filterNot { it.document.required }
                                )
                            },
                            onFailure = { error ->
                                if (error !is NoConnectivityException) {
                                    // Offline failures are not reported as non-fatal crashes.
                                    // Every failure still emits ConsentsLoadingFailed and clears
                                    // loading while keeping the lists already shown.
                                    Log.logNonFatalCrash(error)
                                }
                                externalEffect(ExternalEffect.ConsentsLoadingFailed)
                                previousState.copy(loading = false)
                            }
                        )
                    }
                } else {
                    // Every other action leaves the state as it was in this reducer.
                    previousState
                }
            }

            connectivityAwareReducerFor<Action.GiveConsent> {
                // The id is read from the action before the effect is launched, and the effect
                // body uses that captured value.
                val documentId = action.documentId
                // Giving, revoking and the sync-and-reload after a success all run under the same
                // effect key, EFFECT_GIVE_OR_REVOKE_CONSENT.
                restartEffect(EFFECT_GIVE_OR_REVOKE_CONSENT) {
                    dispatch(Action.ConsentGivenOrRevoked(consentManagementService.giveConsent(documentId)))
                }
                // On success this loading flag is not cleared; it stays on through the sync and is
                // reset only when the reload's ConsentsLoaded arrives.
                previousState.copy(loading = true)
            }

            // Mirrors GiveConsent with the service's revoke call and the same effect key.
            connectivityAwareReducerFor<Action.RevokeConsent> {
                val documentId = action.documentId
                restartEffect(EFFECT_GIVE_OR_REVOKE_CONSENT) {
                    dispatch(Action.ConsentGivenOrRevoked(consentManagementService.revokeConsent(documentId)))
                }
                previousState.copy(loading = true)
            }

            reducer {
                // Success returns the state unchanged and starts the follow-up effect, so the
                // lists change only after the reload.
                if (action is Action.ConsentGivenOrRevoked) {
                    with(fork(action, previousState)) {
                        action.result.fold(
                            onSuccess = { _ ->
                                restartEffect(EFFECT_GIVE_OR_REVOKE_CONSENT) {
                                    // A failed sync is ignored; the consents are reloaded either way.
                                    runCatching {
                                        // The sync is awaited before the reload is dispatched.
                                        syncCoordinator.syncAndAwait(UserStoreSyncSubject::class.java)
                                    }
                                    // This dispatch goes through the connectivity check again; if
                                    // the device went offline meanwhile, DeviceOffline is emitted
                                    // and loading is cleared there.
                                    dispatch(Action.LoadConsents)
                                }

                                previousState
                            },
                            onFailure = { error ->
                                if (error !is NoConnectivityException) {
                                    // Same logging rule as for loading; a failure emits
                                    // GiveOrRevokeConsentFailed and clears loading, while the
                                    // lists are left as they were.
                                    Log.logNonFatalCrash(error)
                                }
                                externalEffect(ExternalEffect.GiveOrRevokeConsentFailed)
                                previousState.copy(loading = false)
                            }
                        )
                    }
                } else {
                    previousState
                }
            }

            connectivityAwareReducerFor<Action.ShowDocument> {
                // Only the URL is taken from the document; opening it is left to the callback in
                // the destination args.
                val url = action.document.url
                immediateEffect {
                    // The args are read through destinationArgsProvider each time the effect runs.
                    args.onShowConsentDocument(url)
                }
                previousState
            }

            // Leaving for the Accu-Chek consent page is gated by connectivity as well.
            connectivityAwareReducerFor<Action.GoToManageAccuChekConsent> {
                immediateEffect {
                    args.onGoToManageAccuChekConsent()
                }
                previousState
            }

            // Writing to support needs no connection check: the support screen handles being
            // offline itself.
            reducer {
                if (action is Action.GoToWriteSupportScreen) {
                    immediateEffect {
                        contactSupportNavigator.goToWriteSupportScreen()
                    }
                }
                // No action changes the state in this reducer.
                previousState
            }

            // LoadConsents is dispatched on state collection, so the screen does not dispatch the
            // first load itself.
            dispatchOnStateCollect(Action.LoadConsents)

            // Builds the store once every reducer above has been registered.
            build()
        }

    /**
     * Registers a reducer for actions of type [T] that only runs [block] while the device is connected;
     * otherwise it emits [ExternalEffect.DeviceOffline] and keeps the previous state.
     */
    private inline fun <reified T : Action> StoreBuilderDsl<Action, State, ExternalEffect>.connectivityAwareReducerFor(
        crossinline block: ReductionScope<T, Action, State, ExternalEffect>.() -> State,
    ) {
        reducer {
            if (action is T) {
                // Forking narrows the action to T, so block sees the typed action and its fields.
                val scope = fork(action as T, previousState)
                // The current connectivity value is read at the moment the action is reduced.
                if (!connectivityStateProvider.connectivityState.value.isConnected) {
                    scope.externalEffect(ExternalEffect.DeviceOffline)
                    // A dropped reload clears the loading set by an earlier give or revoke.
                    if (action is Action.LoadConsents) scope.previousState.copy(loading = false) else scope.previousState
                } else {
                    scope.block()
                }
            } else {
                previousState
            }
        }
    }

    /**
     * Converts epoch seconds to a calendar date in UTC and inserts the locally formatted date into
     * the acceptance string resource. For example, 86400 becomes 1970-01-02. A null timestamp
     * gives null and no date text.
     */
    private fun Long?.formatAcceptedDate(): String? {
        return this?.let {
            // UTC is used, so the date does not depend on the device's time zone: 0 is always
            // 1970-01-01.
            val acceptedDate = ZonedDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneOffset.UTC).toLocalDate()
            resourceProvider.getString(
                R.string.settings_consent_management_acceptance_date,
                localDateFormatter.format(acceptedDate)
            )
        }
    }

    /**
     * consentManagementAvailable defaults to true here, but the store's initial state always sets
     * it from the enabled feature.
     */
    data class State(
        val loading: Boolean = false,
        val requiredDocuments: List<SettingsConsentDocument> = listOf(),
        val optionalDocuments: List<SettingsConsentDocument> = listOf(),
        val showManageAccuChekAccountConsent: Boolean = false,
        val consentManagementAvailable: Boolean = true,
    ) {
        /**
         * Required consents have no switch: they are revoked only by deleting the account, which
         * goes through support. The section shows while the user has required consents.
         */
        val revokeConsentsAndDeleteAccountVisible: Boolean
            get() = requiredDocuments.isNotEmpty()

        /**
         * Pairs a document with its pre-formatted acceptance date, so the screen does no date
         * formatting.
         */
        data class SettingsConsentDocument(
            val document: ConsentDocumentV3,
            val formattedDate: String?,
        )
    }

    /**
     * Requests from the screen, together with the result actions (ConsentsLoaded,
     * ConsentGivenOrRevoked) that the store's effects dispatch back.
     */
    sealed interface Action {
        data object LoadConsents : Action
        data class ConsentsLoaded(val result: Result<List<ConsentDocumentV3>>) : Action

        data class GiveConsent(val documentId: ConsentDocumentId) : Action
        data class RevokeConsent(val documentId: ConsentDocumentId) : Action
        data class ConsentGivenOrRevoked(val result: Result<Unit>) : Action

        data class ShowDocument(val document: ConsentDocumentV3) : Action

        data object GoToManageAccuChekConsent : Action

        data object GoToWriteSupportScreen : Action
    }

    /**
     * One-shot messages for the screen; DeviceOffline can come from any action registered through
     * connectivityAwareReducerFor.
     */
    sealed interface ExternalEffect {
        data object ConsentsLoadingFailed : ExternalEffect
        data object GiveOrRevokeConsentFailed : ExternalEffect

        data object DeviceOffline : ExternalEffect
    }

    /**
     * Fetched on every access rather than cached.
     */
    private val args: ConsentManagementFragment.Args get() = destinationArgsProvider.get()

    private companion object {
        // One key shared by the give, revoke and post-success reload effects.
        private const val EFFECT_GIVE_OR_REVOKE_CONSENT = "giveOrRevokeConsents"
        // Matched against the document type's string value; documents of these types never appear
        // in either list.
        private val NONCOMPLIANT_CONSENT_TYPES = listOf("DATA_SHARING_NOVO")
    }
}
