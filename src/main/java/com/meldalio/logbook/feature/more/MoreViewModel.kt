/*
 * Builds and holds the state of the "More" menu screen: a header, a fixed set of menu items and
 * optional app sync information. One store is created from an initial State. Each feature helper
 * supplies its item's starting value and registers its own dispatchers and reducers on the same
 * builder. This class adds reducers that turn navigation, sharing and sync actions into effects.
 * Every one of these reducers returns the previous state unchanged, so only the helpers' reducers
 * change what the screen shows. Menu item taps either dispatch actions back into the store or call
 * navigation callbacks from the destination arguments.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.map
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.ui.components.roche.R as RocheR

/**
 * Menu titles are resolved once, while the initial State is built. Only the helpers' reducers can
 * change header, visibility and sync data afterwards.
 */
class MoreViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<MoreFragment.Args>,
    private val moreViewModelAppSyncInfo: MoreViewModelAppSyncInfo,
    private val moreViewModelBolusCalculator: MoreViewModelBolusCalculator,
    private val moreViewModelCgmSettings: MoreViewModelCgmSettings,
    private val moreViewModelHeaderInfo: MoreViewModelHeaderInfo,
    private val moreViewModelRemotePatientMonitoring: MoreViewModelRemotePatientMonitoring,
    private val moreViewModelStatistics: MoreViewModelStatistics,
    private val moreViewModelTestSection: MoreViewModelTestSection,
    private val resourceProvider: ResourceProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    provideRecommendMeldaLioShareInfo: ProvideRecommendMeldaLioShareInfoUseCase,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<MoreViewModel.Action, MoreViewModel.State, MoreViewModel.ExternalEffect> {

    /**
     * Each MoreItem carries its own icon, title, visibility and tap action, so the view can render
     * items without knowing what they do. appSyncInformation is not set in the initial State below
     * and stays null until a registered reducer fills it.
     */
    data class State(
        val headerInfo: MoreHeaderInfo,
        val accountAndSettingsMoreItem: MoreItem,
        val cgmSettingsMoreItem: MoreItem,
        val bolusCalculatorSettingsMoreItem: MoreItem,
        val remotePatientMonitoringMoreItem: MoreItem,
        val dataSharingMoreItem: MoreItem,
        val statisticsMoreItem: MoreItem,
        val challengesMoreItem: MoreItem,
        val userManualMoreItem: MoreItem,
        val recommendMoreItem: MoreItem,
        val supportAndFeedbackMoreItem: MoreItem,
        val testSectionMoreItem: MoreItem,
        val appSyncInformation: MoreAppSyncInfo? = null,
    )

    /**
     * A getter, not a stored value: each read asks the provider again. Lambdas that read args on
     * tap therefore get the arguments current at tap time.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * Built during construction. The constructor properties used by the create functions are
     * already assigned by then. Tap lambdas that call dispatch run only later, after this property
     * holds the store.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                headerInfo = moreViewModelHeaderInfo.initial(),
                accountAndSettingsMoreItem = createShowAccountAndSettingsMoreItem(),
                bolusCalculatorSettingsMoreItem = moreViewModelBolusCalculator.initial {
                    /**
                     * Passed as a lambda so that args is read only when the helper invokes it, not
                     * while the State is being built.
                     */
                    args.onShowBolusCalculatorSettings()
                },
                cgmSettingsMoreItem = moreViewModelCgmSettings.initial {
                    args.onShowCgmSettings()
                },
                statisticsMoreItem = moreViewModelStatistics.initial {
                    args.onShowStatistics()
                },
                dataSharingMoreItem = createDataSharingMoreItem(),
                challengesMoreItem = createChallengesMoreItem(),
                remotePatientMonitoringMoreItem = moreViewModelRemotePatientMonitoring.initial {
                    args.onShowRemotePatientMonitoring()
                },
                userManualMoreItem = createUserManualMoreItem(),
                recommendMoreItem = createRecommendMoreItem(),
                supportAndFeedbackMoreItem = createSupportAndFeedbackMoreItem(),
                testSectionMoreItem = moreViewModelTestSection.initial {
                    args.onShowTestScreen()
                },
            ),
        ).apply {
            // Effects forked by the reducers registered below are tied to the view model's scope.
            effectScope(viewModelScope)
            // Each helper extends the builder inside with(...) and adds the dispatchers and
            // reducers for its own item's actions.
            with(moreViewModelBolusCalculator) { applyDispatchersAndReducers() }
            with(moreViewModelCgmSettings) { applyDispatchersAndReducers() }
            with(moreViewModelAppSyncInfo) { applyDispatchersAndReducers() }
            with(moreViewModelHeaderInfo) { applyDispatchersAndReducers() }
            with(moreViewModelStatistics) { applyDispatchersAndReducers() }
            with(moreViewModelRemotePatientMonitoring) { applyDispatchersAndReducers() }
            with(moreViewModelTestSection) { applyDispatchersAndReducers() }

            // Every reducer sees every action. This one reacts only to SyncUserData and passes all
            // other actions through unchanged.
            reducer {
                if (action is Action.SyncUserData) {
                    val scope = fork(action, previousState)
                    // The effect is registered under a fixed string key. It suspends until the
                    // coordinator finishes syncing the user store subject, and the state stays as
                    // it was.
                    scope.singleEffect("effect_sync_user_data") {
                        syncCoordinator.syncAndAwait(UserStoreSyncSubject::class.java)
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            // Each emission of the reselection flow becomes one ScrollToTop action, which the next
            // reducer turns into an external effect.
            dispatchAll(
                // scroll to the top when the 'More' destination is reselected
                args.onDestinationReselected.map { Action.ScrollToTop },
            )

            reducer {
                if (action is Action.ScrollToTop) {
                    val scope = fork(action, previousState)
                    // The view receives ScrollToTop as a one-off effect, because scrolling is not
                    // part of State.
                    scope.externalEffect(ExternalEffect.ScrollToTop)
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.RecommendMeldaLio) {
                    val scope = fork(action, previousState)
                    // The share info is requested anew each time the action is reduced, so a
                    // second tap produces a fresh ShareInfo.
                    scope.externalEffect(ExternalEffect.DisplayRecommendShareInfo(provideRecommendMeldaLioShareInfo()))
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.UpdateUserAvatar) {
                    val scope = fork(action, previousState)
                    // Runs the avatar callback as an immediate effect without touching state. The
                    // status screen reducer below follows the same pattern.
                    scope.immediateEffect {
                        args.onChangeAvatar()
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ShowStatusScreen) {
                    val scope = fork(action, previousState)
                    scope.immediateEffect {
                        args.onShowStatusScreen()
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
        }.build()

    private fun createChallengesMoreItem(): MoreItem {
        return MoreItem(
            icon = MoreItem.Icon(
                iconId = R.drawable.ic_challenges,
                colorId = ColorsR.color.myhoneydark
            ),
            title = resourceProvider.getString(string.navigation_item_challenges_title),
            action = { args.onShowChallenges() }
        )
    }

    /**
     * Visibility and behaviour depend on the session. For an account user, the item is visible,
     * has no description and opens data sharing. Example of another user with both migration flags
     * on: visible, with a description, and a tap leads to migration. With either flag off, a
     * non-account user does not see it.
     */
    private fun createDataSharingMoreItem(): MoreItem {
        return MoreItem(
            icon = MoreItem.Icon(
                iconId = R.drawable.ic_datasharing,
                colorId = RocheR.color.rocheblue,
            ),
            title = resourceProvider.getString(string.settingsMenuItemTitleShareData),
            visible = isDataSharingItemVisible(),
            action = if (userSessionProvider.isAccuChekAccountUser) {
                // Unlike the other items, this reads args once, here, and stores that callback
                // directly instead of reading args again on tap.
                args.onShowDataSharing
            } else {
                ::onAccountUpdateRequired
            },
            description = if (userSessionProvider.isAccuChekAccountUser) {
                null
            } else {
                resourceProvider.getString(string.settingsMenuItemDescrictionShareData)
            },
        )
    }

    /**
     * A tap is tracked first, then goes through the store as RecommendMeldaLio. The reducer above
     * turns that into DisplayRecommendShareInfo for the view.
     */
    private fun createRecommendMoreItem(): MoreItem {
        return MoreItem(
            icon = MoreItem.Icon(
                iconId = R.drawable.ic_recommend,
                colorId = ColorsR.color.myhypodark
            ),
            title = resourceProvider.getString(string.navigation_item_recommend_title),
            action = {
                MoreTrack.appShareTapped()
                dispatch(Action.RecommendMeldaLio)
            }
        )
    }

    private fun createShowAccountAndSettingsMoreItem(): MoreItem {
        return MoreItem(
            icon = MoreItem.Icon(
                iconId = R.drawable.ic_settings,
                colorId = ColorsR.color.mytwilight,
            ),
            title = resourceProvider.getString(string.accountAndSettings),
            action = { args.onShowAccountAndSettings() }
        )
    }

    private fun createSupportAndFeedbackMoreItem(): MoreItem {
        return MoreItem(
            icon = MoreItem.Icon(
                iconId = R.drawable.ic_support,
                colorId = ColorsR.color.mybranddark,
            ),
            title = resourceProvider.getString(string.navigation_item_support_title),
            action = { args.onShowSupportAndFeedback() }
        )
    }

    private fun createUserManualMoreItem(): MoreItem {
        return MoreItem(
            icon = MoreItem.Icon(
                iconId = R.drawable.ic_manual,
                colorId = ColorsR.color.mybranddark,
            ),
            title = resourceProvider.getString(string.navigation_item_manuals_title),
            action = { args.onShowManuals() }
        )
    }

    /**
     * Tap target for users who are not account users: it records the click before opening the
     * account migration screen.
     */
    private fun onAccountUpdateRequired() {
        MoreTrack.accountMigrationAccountUpdateRequiredClicked()
        args.onShowAccuChekAccountMigration()
    }

    /**
     * True for account users regardless of flags. For others, both migration features must be
     * enabled; one flag alone keeps the item hidden.
     */
    private fun isDataSharingItemVisible(): Boolean {
        return userSessionProvider.isAccuChekAccountUser ||
        (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION) &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_MOREMENU))
    }

    /**
     * One-off outputs for the view. They are not stored in State, so they are not kept like state
     * values.
     */
    sealed interface ExternalEffect {
        data object ScrollToTop : ExternalEffect
        data class DisplayRecommendShareInfo(val shareInfo: ShareInfo) : ExternalEffect
    }

    /**
     * Most of these actions are handled by the reducers that the feature helpers register above.
     * This class itself reduces only SyncUserData, ScrollToTop, RecommendMeldaLio, UpdateUserAvatar
     * and ShowStatusScreen.
     */
    sealed interface Action {
        /**
         * Handled by a helper's reducer, not by this class.
         */
        data object UpdateHeaderInfo : Action
        data class HeaderInfoUpdated(val info: MoreHeaderInfo) : Action
        data class AppSyncInformationUpdated(val info: MoreAppSyncInfo) : Action
        object UpdateBolusCalculatorMoreItem : Action
        data class BolusCalculatorMoreItemUpdated(val visible: Boolean) : Action
        data class UpdateCgmSettingsMoreItem(
            val enabled: Boolean
        ) : Action
        data class CgmSettingsMoreItemUpdated(val visible: Boolean) : Action
        data class StatisticsMoreItemUpdated(val visible: Boolean) : Action
        data class RemotePatientMonitoringMoreItemUpdated(
            val moreRemotePatientMonitoringInfo: MoreRemotePatientMonitoringInfo
        ) : Action
        data object RecommendMeldaLio : Action
        /**
         * Reduced above into the keyed user store sync. State stays unchanged while the sync runs.
         */
        data object SyncUserData : Action
        /**
         * Dispatched from destination reselection and reduced into ExternalEffect.ScrollToTop.
         */
        data object ScrollToTop : Action
        data object UpdateUserAvatar : Action
        data object ShowStatusScreen : Action
        data class TestSectionUpdated(val visible: Boolean) : Action
    }
}
