/*
 * Runs navigation for the More tab of the bottom navigation. Each goTo method builds an
 * AssumableFutureLocation with back handling, animations, toolbar and bottom-bar visibility, then
 * hands a destination and its args to the inherited navigator. Screens do not navigate on their
 * own: they receive callbacks in their args that point back into this coordinator, so most flows
 * return by calling another goTo method, usually goToMore with a backward animation. onStart also
 * starts watching paired CGM devices, so that CGM settings are closed when the last device
 * disappears. Shared state comes from the base class: navigator, location, item and args.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.logbook.feature.manual.ManualType
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen
import android.content.Context
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.finishChildrenOn
import com.meldalio.architecture.navigation.location.hasActiveChildOn
import com.meldalio.cgm.common.settings.CgmSettingsScreen
import com.meldalio.cgm.feature.settings.CgmSettingsArgs
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesFlow
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsArgs
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsDestination
import com.meldalio.logbook.common.notification.ui.buildNotificationsDisabledAlertDialogData
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase
import com.meldalio.logbook.feature.appstatus.StatusFragment
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsArgs
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsCoordinator
import com.meldalio.logbook.feature.camera.CameraArgs
import com.meldalio.logbook.feature.camera.CameraCoordinator
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.SyncUserPrefsUseCase
import com.meldalio.logbook.feature.challenges.ChallengesArgs
import com.meldalio.logbook.feature.challenges.ChallengesCoordinator
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementFragment
import com.meldalio.logbook.feature.feedback.SupportArgs
import com.meldalio.logbook.feature.feedback.SupportCoordinator
import com.meldalio.logbook.feature.manual.ManualArgs
import com.meldalio.logbook.feature.manual.ManualCoordinator
import com.meldalio.logbook.feature.more.MoreFragment
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListScreen
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.feature.statistics.StatisticsFragment
import com.meldalio.logbook.feature.testsection.TestSectionFragment
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.notification.api.ChannelId
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.runningReduce

/**
 * Maps each regulatory detail type to the manual of the same name. Because the when is used as an
 * expression with no else branch, a new Type value will not compile here until a branch is added.
 */
fun RegulatoryDetailScreen.Args.Type.asManualType(): ManualType = when (this) {
    RegulatoryDetailScreen.Args.Type.Logbook -> ManualType.Logbook
    RegulatoryDetailScreen.Args.Type.BolusCalculator -> ManualType.BolusCalculator
    RegulatoryDetailScreen.Args.Type.Cgm -> ManualType.Cgm
}

/**
 * Receives every destination and helper it opens through the constructor, and passes
 * BottomNavigationItem.More to the base coordinator as its item.
 */
public class MoreBottomNavigationRootCoordinator(
    private val accuChekAccount: CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>,
    private val bolusCalculatorSettings: CoordinatorDestination<BolusCalculatorSettingsCoordinator, BolusCalculatorSettingsArgs>,
    private val browser: Destination<BrowserDestinationArgs>,
    private val camera: CoordinatorDestination<CameraCoordinator, CameraArgs>,
    private val cgmGroundControl: CgmGroundControl,
    private val challenges: CoordinatorDestination<ChallengesCoordinator, ChallengesArgs>,
    private val manual: CoordinatorDestination<ManualCoordinator, ManualArgs>,
    private val penNavigationIntentCreator: PenNavigationIntentCreator,
    private val resourceProvider: ResourceProvider,
    private val settings: CoordinatorDestination<SettingsCoordinator, SettingsArgs>,
    private val support: CoordinatorDestination<SupportCoordinator, SupportArgs>,
    private val shouldShowAccuchekAccountMigrationUseCase: ShouldShowAccuChekAccountMigrationUseCase,
    private val deviceStore: DeviceStore,
    private val syncUserPrefsUseCase: SyncUserPrefsUseCase,
) : BottomNavigationRootCoordinator(item = BottomNavigationItem.More) {

    /**
     * A custom getter with no backing field, so the CGM settings destination is fetched from the
     * provider on every read. goToCgmSettings and the paired-CGM watcher each read it, sometimes
     * more than once per call.
     */
    private val cgmSettingsDestination: Destination<CgmSettingsArgs>
        get() = cgmGroundControl.destinationProvider.getDestination(CgmSettingsArgs::class)

    /**
     * Calls the base start first, then launches the paired-CGM watcher in location.activeScope. A
     * new collection is launched on each start.
     */
    override fun onStart() {
        super.onStart()
        observePairedCgm()
    }

    override fun onStartBottomNavigationRoot(reselected: Boolean) {
        // A reselected tab shows More again with a backward animation. A first selection passes
        // null, so goToMore sets no enter animation at all.
        goToMore(if (reselected) Animation.BACKWARD else null)
    }

    fun goToChallenge(challengeId: Int) {
        goToChallenges(challengeId)
    }

    fun goToChallenges() {
        goToChallenges(null)
    }

    /**
     * Builds ChallengesArgs positionally: the id (null from the parameterless overload), the back
     * action, a Pro callback tagged with PaymentSource.Challenge, and a handler that shows the
     * notifications-disabled alert with the challenge text for the reported channel.
     */
    private fun goToChallenges(challengeId: Int?) {
        // The same lambda serves as the location's back and the screen's own back, so both paths
        // land on More with a backward animation.
        val backAction = { goToMore(Animation.BACKWARD) }
        val challengesParams = ChallengesArgs(
            challengeId,
            backAction,
            { args.onGoToPro(PaymentSource.Challenge) },
            { channelId ->
                goToNotificationsDisabledAlert(
                    resourceProvider.getMarkdown(R.string.allowNotifications_challenge),
                    channelId,
                )
            },
        )
        val destinationLocation = AssumableFutureLocation().apply {
            onBack(backAction)
            setBottomNavigation(BottomNavigationAttribute.Visible(item))
        }
        navigator.goToInternal(
            destination = challenges,
            futureLocation = destinationLocation,
            args = challengesParams,
        )
    }

    /**
     * Rebuilds More's args on every call and wires each menu entry to a method of this
     * coordinator. enterAnimation is null on first selection and from the CGM watcher, and
     * BACKWARD when returning from a child screen. Several referenced methods have default
     * parameters, which Kotlin fills in when a reference is adapted to a shorter function type.
     */
    private fun goToMore(enterAnimation: Animation? = null) {
        val moreParams = MoreFragment.Args(
            onDestinationReselected = topLevelDestinationReselected,
            onShowAccountAndSettings = ::goToSettings,
            onShowSupportAndFeedback = ::goToSupportHelpCenter,
            onShowDataSharing = ::goToDataSharing,
            onShowStatusScreen = ::goToStatusScreen,
            onShowTestScreen = ::goToTestScreen,
            onShowBolusCalculatorSettings = ::goToBolusCalculatorSettings,
            onShowCgmSettings = ::goToCgmSettings,
            onShowAccuChekAccountMigration = ::goToAccuChekAccountMigration,
            onShowChallenges = ::goToChallenges,
            onShowManuals = ::goToManuals,
            onShowStatistics = ::goToStatistics,
            onShowRemotePatientMonitoring = ::goToRemotePatientMonitoring,
            onChangeAvatar = ::goToChangeAvatar,
        )
        navigator.goToInternal(
            destination = MoreFragment,
            futureLocation = AssumableFutureLocation().apply {
                // Set only when given, so a null animation leaves the location without an explicit
                // enter animation.
                enterAnimation?.let { setEnterAnimation(it) }
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.navigation_item_more_title,
                        ),
                    ),
                )
                // More is the only location in this coordinator built with the two-argument
                // Visible form.
                setBottomNavigation(BottomNavigationAttribute.Visible(item, true))
            },
            args = moreParams,
        )
    }

    /**
     * Back is handled only through onGoBack in the manual args. Unlike most screens here, the
     * location itself gets no onBack.
     */
    private fun goToManuals() {
        val manualsArgs = ManualArgs.AllManuals(
            onGoBack = {
                goToMore(Animation.BACKWARD)
            },
        )
        val destinationLocation = AssumableFutureLocation().apply {
            setBottomNavigation(BottomNavigationAttribute.Visible(item))
        }
        navigator.goToInternal(
            destination = manual,
            futureLocation = destinationLocation,
            args = manualsArgs,
        )
    }

    /**
     * Opens one manual from the regulatory detail screen. The location is left bare, with no
     * bottom-navigation attribute, and onFinished is the caller's way back; goToRegulatoryDetail
     * passes a lambda that reopens the same detail with a backward animation.
     */
    private fun goToManual(type: RegulatoryDetailScreen.Args.Type, onFinished: () -> Unit) {
        val manualsArgs = ManualArgs.Manual(type.asManualType(), onFinished)
        val destinationLocation = AssumableFutureLocation()
        navigator.goToInternal(
            destination = manual,
            futureLocation = destinationLocation,
            args = manualsArgs,
        )
    }

    /**
     * Reached from settings as onShowRegulatory, where the FORWARD default applies, and from the
     * detail screen's back with BACKWARD. Back from the list goes to the General settings page
     * rather than to More.
     */
    private fun goToRegulatoryList(enterAnimation: Animation = Animation.FORWARD) {
        val backAction = { goToSettings(SettingsPage.General, Animation.BACKWARD) }
        // The list's goToDetail value is cast to RegulatoryDetailScreen.Args.Type, so the list
        // must emit values of that type; any other value throws ClassCastException.
        navigator.goToInternal(
            destination = RegulatoryListScreen,
            futureLocation = AssumableFutureLocation().apply {
                onBack(backAction)
                setEnterAnimation(enterAnimation)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.settings_other_regulatory_title,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = backAction,
                    ),
                )
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = RegulatoryListScreen.Args(
                goToDetail = { goToRegulatoryDetail(it as RegulatoryDetailScreen.Args.Type) },
            ),
        )
    }

    /**
     * The detail screen hides the bottom bar and titles the toolbar by product. Both of its back
     * paths reopen the list with a backward animation. For example, settings opens the list with
     * FORWARD, the list opens detail Cgm, and detail Cgm opens the Cgm manual. Finishing the
     * manual calls goToRegulatoryDetail(Cgm, BACKWARD). Back from there calls
     * goToRegulatoryList(BACKWARD), and back again shows SettingsPage.General.
     */
    private fun goToRegulatoryDetail(
        type: RegulatoryDetailScreen.Args.Type,
        enterAnimation: Animation = Animation.FORWARD,
    ) {
        navigator.goToInternal(
            destination = RegulatoryDetailScreen,
            futureLocation = AssumableFutureLocation().apply {
                onBack { goToRegulatoryList(Animation.BACKWARD) }
                setEnterAnimation(enterAnimation)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = when (type) {
                                RegulatoryDetailScreen.Args.Type.Logbook -> R.string.companionAppName
                                RegulatoryDetailScreen.Args.Type.BolusCalculator -> R.string.bolusCalculatorName
                                RegulatoryDetailScreen.Args.Type.Cgm -> R.string.CGM_productName
                            },
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = { goToRegulatoryList(Animation.BACKWARD) },
                    ),
                )
                setBottomNavigation(BottomNavigationAttribute.NotVisible)
            },
            args = RegulatoryDetailScreen.Args(
                type = type,
                onShowManual = { goToManual(type) { goToRegulatoryDetail(type, Animation.BACKWARD) } },
            ),
        )
    }

    /**
     * Unlike the toolbar screens, the animation travels inside BolusCalculatorSettingsArgs instead
     * of the location, and onClosed returns to More backward.
     */
    private fun goToBolusCalculatorSettings(enterAnimation: Animation = Animation.FORWARD) {
        navigator.goToInternal(
            destination = bolusCalculatorSettings,
            futureLocation = AssumableFutureLocation().apply {
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = BolusCalculatorSettingsArgs(
                enterAnimation = enterAnimation,
                onClosed = { goToMore(Animation.BACKWARD) },
            ),
        )
    }

    /**
     * Statistics gets the inherited Pro callback and a reference to goToSettings. Called without
     * arguments, that reference lands on the Account page with FORWARD.
     */
    private fun goToStatistics() {
        navigator.goToInternal(
            destination = StatisticsFragment,
            futureLocation = AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.statsTitle,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = { goToMore(Animation.BACKWARD) },
                    ),
                )
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = StatisticsFragment.Args(
                args.onGoToPro,
                ::goToSettings,
            ),
        )
    }

    /**
     * Public entry into settings. SettingsArgs is built positionally, so the order here must match
     * its constructor: page, animation, consent management, regulatory list, avatar, close,
     * notifications-disabled handler, Pro, support. Several entries share the type () -> Unit, so
     * swapping two of them on either side still compiles but wires the wrong action. Support from
     * settings opens WriteSupport, not the help center.
     */
    fun goToSettings(
        settingsPage: SettingsPage = SettingsPage.Account,
        enterAnimation: Animation = Animation.FORWARD,
    ) {
        navigator.goToInternal(
            destination = settings,
            futureLocation = AssumableFutureLocation().apply {
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = SettingsArgs(
                settingsPage,
                enterAnimation,
                ::goToConsentManagement,
                ::goToRegulatoryList,
                ::goToChangeAvatar,
                { goToMore(Animation.BACKWARD) },
                { channelId ->
                    goToNotificationsDisabledAlert(
                        resourceProvider.getMarkdown(R.string.allowNotifications_exportData),
                        channelId,
                    )
                },
                args.onGoToPro,
                { goToSupport(SupportArgs.Type.WriteSupport) },
            ),
        )
    }

    /**
     * Avatar picking opens the camera coordinator with a bare location, so no back handler,
     * animation or bottom-bar setting is applied here.
     */
    private fun goToChangeAvatar() {
        navigator.goToInternal(
            destination = camera,
            futureLocation = AssumableFutureLocation(),
            args = CameraArgs.ChooseAvatar,
        )
    }

    /**
     * Shows an alert whose action opens the system notification settings for disabledChannel. The
     * channel is passed through unchanged, including null. Challenges and the settings data-export
     * path each call this with their own message.
     */
    private fun goToNotificationsDisabledAlert(message: CharSequence, disabledChannel: ChannelId?) {
        navigator.goToInternal(
            destination = AlertDialog,
            futureLocation = AssumableFutureLocation(),
            args = AlertDialogArgs(
                buildNotificationsDisabledAlertDialogData(message) {
                    navigator.goToInternal(
                        destination = NotificationSystemSettingsDestination,
                        futureLocation = AssumableFutureLocation(),
                        args = NotificationSystemSettingsArgs(disabledChannel),
                    )
                },
            ),
        )
    }

    /**
     * Back from support, through either the location or the screen's onBack, returns to More, even
     * when support was opened from settings.
     */
    private fun goToSupport(type: SupportArgs.Type) {
        navigator.goToInternal(
            destination = support,
            futureLocation = AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = SupportArgs(
                type = type,
                onBack = { goToMore(Animation.BACKWARD) },
            ),
        )
    }

    /**
     * Help-center variant used by the More menu entry.
     */
    fun goToSupportHelpCenter() {
        goToSupport(SupportArgs.Type.HelpCenter)
    }

    /**
     * Every back path from CGM settings (location, toolbar icon and args) shares one lambda that
     * returns to More backward. The screen parameter defaults to Overview.
     */
    fun goToCgmSettings(screen: CgmSettingsScreen = CgmSettingsScreen.Overview) {
        // lateinit works because Kotlin evaluates call arguments in source order. First comes
        // destination, then futureLocation, whose also block assigns cgmSettingsArgs, then args,
        // which reads it. Moving args before futureLocation would read it uninitialized and throw
        // UninitializedPropertyAccessException.
        lateinit var cgmSettingsArgs: CgmSettingsArgs
        navigator.goToInternal(
            destination = cgmSettingsDestination,
            futureLocation = AssumableFutureLocation().apply {
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            }.also { location ->
                val backAction = { goToMore(Animation.BACKWARD) }
                location.onBack(backAction)
                location.setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.CGM_settings,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = backAction,
                    ),
                )
                // The second callback runs syncUserPrefsUseCase each time the settings screen
                // invokes it.
                cgmSettingsArgs = CgmSettingsArgs(
                    backAction,
                    { syncUserPrefsUseCase.invoke() },
                    screen,
                )
            },
            args = cgmSettingsArgs,
        )
    }

    /**
     * Hands off to tryToShowAccountMigration; this coordinator navigates nowhere for this entry.
     */
    private fun goToAccuChekAccountMigration() {
        shouldShowAccuchekAccountMigrationUseCase.tryToShowAccountMigration()
    }

    /**
     * Opens the data-sharing web content of the account coordinator. Both the location's back and
     * the content's onClose return to More.
     */
    private fun goToDataSharing() {
        val backAction = { goToMore(Animation.BACKWARD) }
        navigator.goToInternal(
            destination = accuChekAccount,
            futureLocation = AssumableFutureLocation().apply {
                onBack(backAction)
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = AccuChekAccountArgs.Content(
                webContent = AccuChekAccountWebContent.DataSharing,
                onClose = backAction,
            ),
        )
    }

    /**
     * Public. Back goes to the General settings page, and the bottom bar is hidden. Each consent
     * document opens in the browser with the document's value as the URL. Managing the account
     * consent opens web content whose back reopens this screen.
     */
    fun goToConsentManagement() {
        val backAction = { goToSettings(SettingsPage.General, Animation.BACKWARD) }
        navigator.goToInternal(
            destination = ConsentManagementFragment,
            futureLocation = AssumableFutureLocation().apply {
                onBack(backAction)
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.generic_consent_management_title,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = backAction,
                    ),
                )
                setBottomNavigation(BottomNavigationAttribute.NotVisible)
            },
            args = ConsentManagementFragment.Args(
                onShowConsentDocument = { goToConsentDocument(it.value) },
                onGoToManageAccuChekConsent = ::goToManageAccuChekConsent,
                onClose = backAction,
            ),
        )
    }

    /**
     * Back navigates to consent management again by calling goToConsentManagement rather than
     * relying on a pop. No bottom-navigation attribute is set.
     */
    private fun goToManageAccuChekConsent() {
        val backAction = { goToConsentManagement() }
        navigator.goToInternal(
            destination = accuChekAccount,
            futureLocation = AssumableFutureLocation().apply {
                onBack(backAction)
            },
            args = AccuChekAccountArgs.Content(
                webContent = AccuChekAccountWebContent.ManageConsent,
                onClose = backAction,
            ),
        )
    }

    /**
     * The browser opens with a bare location, so no back handler is registered here.
     */
    private fun goToConsentDocument(consentDocumentUrl: String) {
        navigator.goToInternal(
            destination = browser,
            futureLocation = AssumableFutureLocation(),
            args = BrowserDestinationArgs(consentDocumentUrl),
        )
    }

    /**
     * Uses plain goTo with a one-off Destination whose factory ignores both Context and args and
     * returns whatever createLearnToScrollAndFixPenEntryIntent produces. Being internal, it is
     * callable only from this module.
     */
    internal fun goToLearnToScrollAndFixPenEntry() {
        navigator.goTo(
            Destination({ _: Context, _: EmptyDestinationArgs ->
                penNavigationIntentCreator.createLearnToScrollAndFixPenEntryIntent()
            }),
        )
    }

    /**
     * Opens the general remote patient monitoring screen with no args. Back from the location or
     * from the toolbar returns to More.
     */
    private fun goToRemotePatientMonitoring() {
        navigator.goToInternal(
            destination = RemotePatientMonitoringGeneralFragment,
            futureLocation = AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.HCP,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = { goToMore(Animation.BACKWARD) },
                    ),
                )
            },
            args = EmptyDestinationArgs,
        )
    }

    /**
     * Same shape as the other toolbar screens, but the title is a literal string instead of a
     * string resource.
     */
    private fun goToStatusScreen() {
        navigator.goToInternal(
            destination = StatusFragment,
            futureLocation = AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = "Status",
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = { goToMore(Animation.BACKWARD) },
                    ),
                )
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = EmptyDestinationArgs,
        )
    }

    /**
     * Opens a sub-screen chosen by the test section and keeps the bottom bar visible. onFinished
     * is registered through addOnFinishedListener; goToTestScreen passes itself here to reopen the
     * test section.
     */
    private fun goToSubTestSection(
        destination: Destination<EmptyDestinationArgs>,
        onFinished: () -> Unit,
    ) {
        navigator.goToInternal(
            destination = destination,
            futureLocation = AssumableFutureLocation().apply {
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                addOnFinishedListener { onFinished() }
            },
            args = EmptyDestinationArgs,
        )
    }

    /**
     * Guarded by the location state: when the navigator's location is not ACTIVE, the call does
     * nothing, so a reopen requested by a sub-section's finished listener is dropped in that case.
     * Passed as a () -> Unit, the FORWARD default applies.
     */
    private fun goToTestScreen(enterAnimation: Animation = Animation.FORWARD) {
        if (navigator.location.state == Location.State.ACTIVE) {
            val backAction = { goToMore(Animation.BACKWARD) }
            navigator.goToInternal(
                destination = TestSectionFragment,
                futureLocation = AssumableFutureLocation().apply {
                    onBack(backAction)
                    setBottomNavigation(BottomNavigationAttribute.Visible(item))
                    setEnterAnimation(enterAnimation)
                    setExitAnimation(Animation.BACKWARD)
                    setToolbarConfiguration(
                        ToolbarConfiguration.Visible(
                            toolbarData = ToolbarData(
                                title = "Test Section",
                                navigationIcon = ToolbarData.NavigationIcon.Back(),
                            ),
                            onToolbarNavigationIconClick = backAction,
                        ),
                    )
                },
                args = TestSectionFragment.Args(
                    onGoTo = { destination ->
                        goToSubTestSection(destination, ::goToTestScreen)
                    },
                ),
            )
        }
    }

    /**
     * runningReduce passes the first list through untouched, then calls the lambda with each
     * consecutive pair and keeps current for the next comparison. For example, [A] followed by []
     * while CGM settings are active finishes those children and calls goToMore() with no
     * animation. [A, B] followed by [A], or an empty first emission, does nothing.
     */
    private fun observePairedCgm() {
        deviceStore.devicesFlow<CgmDevice>()
            .runningReduce { previous, current ->
                // When the last CGM is removed while CGM settings are shown, leave them and return to more.
                if (previous.isNotEmpty() && current.isEmpty() &&
                    location.hasActiveChildOn(cgmSettingsDestination)
                ) {
                    // Children on the CGM settings destination are finished before goToMore
                    // navigates.
                    location.finishChildrenOn(cgmSettingsDestination)
                    goToMore()
                }
                current
            }
            .launchIn(location.activeScope)
    }
}
