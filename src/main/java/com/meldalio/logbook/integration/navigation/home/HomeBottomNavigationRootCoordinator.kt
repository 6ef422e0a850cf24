/*
 * Routes every screen reachable from the Home tab of the bottom navigation: home, search, entry
 * editing and detail, photos, pen fix and merge screens, statistics, onboarding, consent, sync
 * help and patterns. Each goTo method calls navigator.goTo with a destination and a lambda that
 * configures the new location (back handling, toolbar, bottom bar visibility) and returns that
 * destination's args. Those args carry this coordinator's own methods as callbacks, so screens
 * navigate onward by calling back into it. Starting the tab lands on goToHome. Several secondary
 * screens return through goToHome, while statistics and merge candidates finish their own location
 * instead.
 */
package com.meldalio.logbook.integration.navigation.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.boluscalculator.navigation.ShowBcEnabledDialog
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.nfc.NfcSyncHelpMode
import com.meldalio.logbook.common.editentry.navigation.EditEntryArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryDestinationProvider
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.pen.api.PenNavigator
import com.meldalio.logbook.common.play.store.LaunchInAppReviewFlowUseCase
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgs
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingCoordinator
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoScreen
import com.meldalio.logbook.feature.home.ui.navigation.HomeArgs
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator
import com.meldalio.logbook.feature.home.ui.navigation.setupLogEntryDetailArgs
import com.meldalio.logbook.feature.home.ui.navigation.setupLogEntryDetailPhotoArgs
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentArgs
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentCoordinator
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesFragment
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexSyncCoordinator
import com.meldalio.logbook.feature.search.navigation.SearchCoordinator
import com.meldalio.logbook.feature.statistics.StatisticsFragment
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.launch

/**
 * Bound to BottomNavigationItem.Home; navigator, args, location, item and
 * topLevelDestinationReselected are used here but not declared in this class, and every
 * destination it opens goes through that navigator.
 */
class HomeBottomNavigationRootCoordinator(
    private val dmiOnboarding: CoordinatorDestination<DmiOnboardingCoordinator, DmiOnboardingArgs>,
    private val editEntryDestinationProvider: EditEntryDestinationProvider,
    private val home: CoordinatorDestination<HomeCoordinator, HomeArgs>,
    private val improvementConsent: CoordinatorDestination<ImprovementConsentCoordinator, ImprovementConsentArgs>,
    private val launchInAppReviewFlow: LaunchInAppReviewFlowUseCase,
    private val search: CoordinatorDestination<SearchCoordinator, SearchCoordinator.Args>,
    private val penNavigationIntentCreator: PenNavigationIntentCreator,
    private val penNavigator: PenNavigator,
    private val ralneNexSyncHelp: CoordinatorDestination<RalneNexSyncCoordinator, RalneNexSyncCoordinator.RalneNexSyncDestinationArgs>,
    private val showBcEnabledDialog: ShowBcEnabledDialog,
    private val allowLocationAccess: CoordinatorDestination<AllowLocationAccessCoordinator, AllowLocationAccessCoordinator.Args>,
    private val cgmGroundControl: CgmGroundControl,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) : BottomNavigationRootCoordinator(BottomNavigationItem.Home) {

    /**
     * Shows the bottom bar for this tab, then builds HomeArgs positionally, wiring the home
     * screen's outgoing actions to this coordinator's methods. Calls without an argument, such as
     * the ones used as completion callbacks, never request the nearby devices permission. The
     * glucose alarms action is forwarded from args rather than handled here.
     */
    fun goToHome(requestNearbyDevicesPermission: Boolean = false): Location = navigator.goTo(home) {
        it.setBottomNavigation(BottomNavigationAttribute.Visible(item, true))
        HomeArgs(
            requestNearbyDevicesPermission,
            topLevelDestinationReselected,
            ::goToStatistics,
            ::goToSearch,
            ::goToImprovementConsent,
            { id, onCompleted -> goToEditEntry(id, onCompleted) },
            { mergeCandidateId, logEntryId, onCompletion ->
                goToPenMergeCandidates(mergeCandidateId, logEntryId, onCompletion)
            },
            ::goToDmiOnboarding,
            args.onGoToGlucoseAlarms,
        )
    }

    /**
     * Both completion callbacks passed to the pen navigator return to Home, so finishing or
     * leaving the airshot onboarding lands on the same screen; the setting screen mode is
     * Persistent and the last argument is null.
     */
    fun goToAirshotOnboarding(deviceModelThatTriggeredOnboarding: DeviceModel) {
        penNavigator.goToAirshotOnboarding(
            navigator,
            { goToHome() },
            { goToHome() },
            deviceModelThatTriggeredOnboarding,
            AirshotSettingScreenMode.Persistent,
            null,
        )
    }

    /**
     * With the default null id the editor opens without an existing entry. The caller's callback
     * is wrapped so a result can also trigger the in-app review.
     */
    fun goToEditEntry(
        id: ReadonlyEntryId? = null,
        onCompleted: (EditEntryResult) -> Unit,
    ) = navigator.goTo(editEntryDestinationProvider()) {
        EditEntryArgs(
            id,
            { result -> onEditEntryResult(onCompleted, result) }
        )
    }

    internal fun goToSearch() = navigator.goTo(search) {
        // Back from search opens Home through goToHome; search also hides both the toolbar and the
        // bottom bar.
        it.onBack { goToHome() }
        it.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
        it.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        // Search gets navigation as callbacks; buildAllowLocationParams lets it request the
        // location access screen without holding that destination itself.
        SearchCoordinator.Args(
            ::goToLogEntryDetail,
            ::goToFixPenEntryScreen,
            ::goToHome,
            ::openProFromSearch,
            ::buildAllowLocationParams
        )
    }

    private fun onEditEntryResult(
        onCompleted: (EditEntryResult) -> Unit,
        result: EditEntryResult,
    ) {
        // The caller sees the result before any review flow starts; the review is shown only when
        // showRatingDialog is true.
        onCompleted(result)
        if (result.showRatingDialog) showInAppReview()
    }

    private fun showInAppReview() {
        // The review flow runs in a coroutine launched on location.activeScope, so showInAppReview
        // returns without waiting for it.
        location.activeScope.launch {
            launchInAppReviewFlow()
        }
    }

    private fun openProFromSearch() {
        // Tags the Pro screen request with PaymentSource.Search so the purchase is attributed to
        // search.
        args.onGoToPro(PaymentSource.Search)
    }

    /**
     * The detail screen reuses goToEditEntry, goToPhotoFragment and goToPenMergeCandidates for its
     * own actions, and onCompleted is passed through unchanged.
     */
    internal fun goToLogEntryDetail(
        id: ReadonlyEntryId,
        onCompleted: (EditEntryResult) -> Unit,
    ) = navigator.goTo(LogEntryDetailFragment) {
        it.setupLogEntryDetailArgs(
            id,
            onCompleted,
            { entryId, onEditCompleted -> goToEditEntry(entryId, onEditCompleted) },
            ::goToPhotoFragment,
            { mergeCandidateId, logEntryId, onCompletion ->
                goToPenMergeCandidates(mergeCandidateId, logEntryId, onCompletion)
            }
        )
    }

    /**
     * The pen fix screen is opened via an intent; context and destination args are ignored, and of
     * the returned result only the intent is read, the result code is dropped.
     */
    internal fun goToFixPenEntryScreen(id: ReadonlyEntryId) {
        navigator.goTo(
            Destination(
                { _: Context, _: EmptyDestinationArgs ->
                    penNavigationIntentCreator.createFixPenEntryScreenIntent(id, FixPenEntryMode.Fix)
                },
                { _: Int, intent: Intent?, _: EmptyDestinationArgs -> handleFixPenEntryResult(intent) }
            )
        )
    }

    /**
     * No result handler is given, so returning from this screen triggers nothing here.
     */
    internal fun goToLearnToScrollAndFixPenEntry() {
        navigator.goTo(
            Destination(
                { _: Context, _: EmptyDestinationArgs ->
                    penNavigationIntentCreator.createLearnToScrollAndFixPenEntryIntent()
                }
            )
        )
    }

    private fun goToPenMergeCandidates(
        mergeCandidateId: String,
        logEntryId: String,
        onCompleted: (Boolean) -> Unit
    ) = navigator.goTo(PenMergeCandidatesFragment) {
        // Closes over the merge location `it`: the caller is told the outcome first, then the
        // merge screen finishes itself, for success and failure alike.
        fun invokeAndFinishMergeCandidates(success: Boolean) {
            onCompleted(success)
            it.finishLocation()
        }
        PenMergeCandidatesFragment.Args(
            mergeCandidateId,
            logEntryId,
            ::invokeAndFinishMergeCandidates
        )
    }

    internal fun goToPhotoFragment(
        bitmaps: List<Uri>,
        selectedImageIndex: Int,
    ) {
        // The photo screen receives the full list of URIs together with the index to show first.
        navigator.goTo(LogEntryDetailPhotoScreen) {
            it.setupLogEntryDetailPhotoArgs(bitmaps, selectedImageIndex)
        }
    }

    private fun handleFixPenEntryResult(intent: Intent?) {
        // The safe call with == true treats a null intent or a missing extra as false, so the
        // dialog appears only when the extra is explicitly true.
        if (intent?.getBooleanExtra("EXTRA_SHOW_BC_ENABLED_DIALOG", false) == true) {
            showBcEnabledDialog.goTo(navigator)
        }
    }

    /**
     * Onboarding runs without toolbar or bottom bar; both back and its completion callback return
     * to Home.
     */
    internal fun goToDmiOnboarding() = navigator.goTo(dmiOnboarding) {
        it.onBack { goToHome() }
        it.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
        it.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        DmiOnboardingArgs { goToHome() }
    }

    fun goToImprovementConsent(
        onAccepted: () -> Unit = {},
        onCancelOrFailure: () -> Unit = {},
    ) = navigator.goTo(improvementConsent) {
        // onCancelOrFailure fills both the second and third callback slots; with the defaults, all
        // outcomes are no-ops.
        ImprovementConsentArgs(
            onAccepted,
            onCancelOrFailure,
            onCancelOrFailure
        )
    }

    fun goToNfcPenSyncHelp() {
        // Opens sync help in TroubleshootSync mode with the bottom bar hidden; both exit callbacks
        // lead back to Home.
        navigator.goTo(ralneNexSyncHelp) {
            it.setBottomNavigation(BottomNavigationAttribute.NotVisible)
            RalneNexSyncCoordinator.RalneNexSyncDestinationArgs(
                NfcSyncHelpMode.TroubleshootSync,
                { goToHome() },
                { goToHome() }
            )
        }
    }

    fun goToPatterns() {
        // Reads the current therapy configuration at call time; only CGM launches patterns, any
        // other configuration makes this call do nothing.
        if (therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.CGM) {
            cgmGroundControl.launchPatterns()
        }
    }

    fun goToStatistics() {
        navigator.goTo(StatisticsFragment.stacked) {
            // Back and the toolbar close icon both call finishLocation, so statistics closes
            // itself instead of navigating to Home.
            it.onBack(it::finishLocation)
            it.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(
                        title = R.string.statsTitle,
                        navigationIcon = ToolbarData.NavigationIcon.Close()
                    ),
                    onToolbarNavigationIconClick = it::finishLocation
                )
            )
            it.setBottomNavigation(BottomNavigationAttribute.NotVisible)
            // args.onGoToPro is forwarded as is, so the statistics screen chooses the payment
            // source itself, unlike openProFromSearch.
            StatisticsFragment.Args(
                args.onGoToPro,
                ::goToLearnToScrollAndFixPenEntry
            )
        }
    }

    /**
     * The reselected flag is ignored: starting and reselecting the tab both open Home with default
     * arguments.
     */
    override fun onStartBottomNavigationRoot(reselected: Boolean) {
        goToHome()
    }

    /**
     * The parameters arrive as reject, allow, close but Args takes onAllow first, then onReject,
     * and onClose fills its last two slots.
     */
    private fun buildAllowLocationParams(
        onReject: () -> Unit,
        onAllow: () -> Unit,
        onClose: () -> Unit
    ) = GoToParams(
        allowLocationAccess,
        AllowLocationAccessCoordinator.Args(
            onAllow,
            onReject,
            onClose,
            onClose,
        )
    )
}
