/*
 * Keeps the settings screen's selected page in a store seeded from the destination arguments. A
 * PageSelected action updates the selection and queues an effect that reports the matching tab
 * through SettingsTrack. When the view model is cleared and a user is authenticated, it asks the
 * sync coordinator to sync two user preference subjects.
 */
package com.meldalio.logbook.feature.settings

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.viewmodel.Clearable
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.feature.settings.SettingsFragment.Args
import com.meldalio.logbook.feature.settings.SettingsTrack.SettingsScreenTab

class SettingsViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<Args>,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
    viewModelScope: ViewModelScope
) : StoreViewModel<SettingsViewModel.Action, SettingsViewModel.State>, Clearable {

    /**
     * The page from the destination arguments becomes both the initial and the selected page, so
     * the screen opens on it.
     */
    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(State(args.page)).run {
            effectScope(viewModelScope)
            reducer {
                val currentAction = action
                // Only PageSelected produces a new state, and any other action returns the
                // previous state unchanged.
                if (currentAction is Action.PageSelected) {
                    with(fork(currentAction, previousState)) {
                        // The effect is queued under the key "page_select" and maps the chosen
                        // page to its tab, for example SettingsPage.Account reports
                        // SettingsScreenTab.Account.
                        queuedEffect("page_select") {
                            val track = when (currentAction.settingsPage) {
                                is SettingsPage.General -> SettingsScreenTab.Settings
                                is SettingsPage.Account -> SettingsScreenTab.Account
                                is SettingsPage.Therapy -> SettingsScreenTab.Therapy
                            }
                            SettingsTrack.displayed(track)
                        }
                        previousState.copy(selected = action.settingsPage)
                    }
                } else {
                    previousState
                }
            }
            build()
        }

    /**
     * This property has no backing field, so each read asks the provider again. Reading it while
     * the store is built works because destinationArgsProvider is assigned first.
     */
    private val args: Args
        get() = destinationArgsProvider.get()

    override fun onCleared() {
        // Preferences sync only for an authenticated session; otherwise clearing does nothing.
        if (userSessionProvider.isAuthenticated) {
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
            syncCoordinator.sync(HistoricUserPreferencesSyncSubject::class.java)
        }
    }

    sealed interface Action {
        data class PageSelected(val settingsPage: SettingsPage) : Action
    }

    data class State(
        private val initialSettingsPage: SettingsPage,
        val selected: SettingsPage = initialSettingsPage,
    ) {
        /**
         * The default list is kept, but the entry with the same runtime class as
         * initialSettingsPage is replaced by that instance. For example, an Account initial page
         * takes the place of the default Account entry.
         */
        val pages: List<SettingsPage> = SettingsPage.defaultPages.map {
            if (it.javaClass == initialSettingsPage.javaClass) {
                initialSettingsPage
            } else {
                it
            }
        }
    }
}
