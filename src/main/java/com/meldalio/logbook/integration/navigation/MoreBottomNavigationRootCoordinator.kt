/*
 * Drives the More tab. Its root is MoreFragment, whose menu callbacks each open a sub-screen
 * through the inherited navigator, and most sub-screens return by navigating to More again with a
 * backward animation rather than by finishing themselves. Each navigation builds a fresh
 * AssumableFutureLocation that sets back handling, bottom bar visibility, enter and exit
 * animations and the toolbar, and passes args that carry further callbacks into this class.
 * Consent management, and regulatory info opened from settings, hide the bottom bar and return to
 * the General settings page instead. The top-level asManualType extension converts a regulatory
 * info type into the manual type opened from that screen.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoFragment
import com.meldalio.logbook.feature.manual.ManualType
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.CameraNavigator
import com.meldalio.logbook.common.crossmodulenavigation.CoachArgs
import com.meldalio.logbook.common.crossmodulenavigation.CoachDestinationProvider
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.setToolbarConfiguration
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.feature.appstatus.StatusFragment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementFragment
import com.meldalio.logbook.feature.feedback.SupportArgs
import com.meldalio.logbook.feature.feedback.SupportCoordinator
import com.meldalio.logbook.feature.manual.ManualArgs
import com.meldalio.logbook.feature.manual.ManualCoordinator
import com.meldalio.logbook.feature.more.MoreFragment
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.feature.statistics.StatisticsFragment
import com.meldalio.logbook.feature.testsection.TestSectionFragment
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.legacy.ChallengesArgs
import com.meldalio.logbook.integration.navigation.legacy.ChallengesDestinationProvider
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarData.NavigationIcon
import javax.inject.Inject

/**
 * Maps each regulatory info type to the ManualType of the same name, for example Pump becomes
 * ManualType.Pump. Because this is a when expression with no else branch, a new Type constant
 * fails to compile here until it is mapped.
 */
fun RegulatoryInfoFragment.Args.Type.asManualType() = when (this) {
    RegulatoryInfoFragment.Args.Type.Logbook -> ManualType.Logbook
    RegulatoryInfoFragment.Args.Type.BolusCalculator -> ManualType.BolusCalculator
    RegulatoryInfoFragment.Args.Type.Pump -> ManualType.Pump
}

/**
 * The challenges and coach destinations come from providers that are invoked on each navigation;
 * the other destinations are injected and opened as given.
 */
class MoreBottomNavigationRootCoordinator @Inject constructor(
    private val browser: Destination<BrowserDestinationArgs>,
    private val cameraNavigator: CameraNavigator,
    private val challengesDestinationProvider: ChallengesDestinationProvider,
    private val coachDestinationProvider: CoachDestinationProvider,
    private val manual: CoordinatorDestination<ManualCoordinator, ManualArgs>,
    private val settings: CoordinatorDestination<SettingsCoordinator, SettingsArgs>,
    private val support: CoordinatorDestination<SupportCoordinator, SupportArgs>,
) : BottomNavigationRootCoordinator(BottomNavigationItem.More) {

    /**
     * A reselection rebuilds More with a backward enter animation; the first selection passes
     * null, so no enter animation is set.
     */
    override fun onStartBottomNavigationRoot(reselected: Boolean) {
        goToMore(if (reselected) Animation.BACKWARD else null)
    }

    private fun goToMore(enterAnimation: Animation? = null) {
        // The args wire each menu entry to a method of this class. The legal entry opens Logbook
        // regulatory info with the bottom bar still shown and a back action to More, and avatar
        // pictures go straight to cameraNavigator.
        navigator.goToInternal(
            MoreFragment,
            AssumableFutureLocation().apply {
                setBottomNavigation(BottomNavigationAttribute.Visible(item, true))
                // Only set when a value is given; otherwise the location keeps whatever enter
                // animation it has by default.
                if (enterAnimation != null) {
                    setEnterAnimation(enterAnimation)
                }
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.navigation_item_more_title,
                        ),
                    )
                )
            },
            MoreFragment.Args(
                flow = topLevelDestinationReselected,
                onCoachItemClicked = { goToCoach() },
                onRemotePatientMonitoringMenuItemClick = { goToRemotePatientMonitoring() },
                onManualMenuItemClicked = { goToManuals() },
                onChallengesMenuItemClicked = { goToChallenges() },
                onStatusMenuItemClicked = { goToStatusScreen() },
                onSupportHelpCenterMenuItemClicked = { goToSupportHelpCenter() },
                onSettingsMenuItemClicked = { goToSettings() },
                onHelpPoliceOrLegalMenuItemClicked = {
                    goToRegulatoryInformation(
                        type = RegulatoryInfoFragment.Args.Type.Logbook,
                        bottomNavigationAttribute = BottomNavigationAttribute.Visible(item),
                        onBack = { goToMore(Animation.BACKWARD) }
                    )
                },
                onTestScreenMenuItemClicked = { goToTestScreen() },
                onStatsMenuItemClicked = { goToStatistics() },
                onTakePicture = cameraNavigator::goToCameraAndTakeAvatarPicture,
            ),
        )
    }

    /**
     * Follows the common sub-screen setup: back press and the toolbar back icon both navigate to
     * More with Animation.BACKWARD, the bottom bar stays visible, and the screen enters forward
     * and exits backward. The title is a literal rather than a string resource.
     */
    private fun goToTestScreen() {
        navigator.goToInternal(
            TestSectionFragment,
            AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = "Test Section",
                            navigationIcon = NavigationIcon.Back(),
                        ),
                        onNavigationIconClicked = { goToMore(Animation.BACKWARD) }
                    )
                )
            },
            EmptyDestinationArgs,
        )
    }

    /**
     * Same setup as the test screen, but the toolbar uses brand colors for its background, title
     * and back icon.
     */
    private fun goToRemotePatientMonitoring() {
        navigator.goToInternal(
            RemotePatientMonitoringGeneralFragment,
            AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.HCP,
                            backgroundColor = R.color.mybrandshade,
                            navigationIcon = NavigationIcon.Back(iconTint = R.color.mytwilight),
                            titleColor = R.color.mywhite,
                        ),
                        onNavigationIconClicked = { goToMore(Animation.BACKWARD) }
                    )
                )
            },
            EmptyDestinationArgs,
        )
    }

    /**
     * Public so the coach can be opened with a messageId, which is passed unchanged in CoachArgs
     * and is null by default. The destination is fetched from coachDestinationProvider on each
     * call, and the toolbar carries one menu item besides the back icon.
     */
    fun goToCoach(messageId: String? = null) {
        navigator.goToInternal(
            coachDestinationProvider(),
            AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.coach,
                            navigationIcon = NavigationIcon.Back(),
                        ),
                        menuItems = listOf(
                            // "More information" menu item
                            ToolbarConfiguration.MenuItem(
                                id = 123468,
                                textResourceId = R.string.moreInformation,
                                iconResourceId = R.drawable.ic_info_outline,
                            ),
                        ),
                        onNavigationIconClicked = { goToMore(Animation.BACKWARD) }
                    )
                )
            },
            CoachArgs(messageId),
        )
    }

    /**
     * Opens settings at settingsPage with enterAnimation, which default to Personal and FORWARD.
     * Unlike the other screens, the animation and back handling go through SettingsArgs, and the
     * location only keeps the bottom bar visible. Consent management and regulatory info come back
     * with goToSettings(SettingsPage.General, Animation.BACKWARD), so they land on General even
     * when settings were opened on Personal.
     */
    fun goToSettings(
        settingsPage: SettingsPage = SettingsPage.Personal,
        enterAnimation: Animation = Animation.FORWARD,
    ) {
        navigator.goToInternal(
            settings,
            AssumableFutureLocation().apply {
                // Regulatory info opened from settings hides the bottom bar, unlike the one opened
                // from the More menu, where it stays visible.
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            SettingsArgs(
                initialPage = settingsPage,
                enterAnimation = enterAnimation,
                onSupport = { goToWriteSupport() },
                onConsentManagement = { goToConsentManagement() },
                onRegulatoryInfo = { type ->
                    goToRegulatoryInformation(
                        type = type,
                        bottomNavigationAttribute = BottomNavigationAttribute.NotVisible,
                        onBack = { goToSettings(SettingsPage.General, Animation.BACKWARD) }
                    )
                },
                onBack = { goToMore(Animation.BACKWARD) },
            ),
        )
    }

    fun goToConsentManagement() {
        // One lambda serves the system back, the toolbar icon and the fragment's own back, so all
        // three return to the General settings page with a backward animation.
        val onBack = { goToSettings(SettingsPage.General, Animation.BACKWARD) }
        navigator.goToInternal(
            ConsentManagementFragment,
            AssumableFutureLocation().apply {
                this.onBack(onBack)
                // The bottom bar is hidden here, as it is for regulatory info opened from
                // settings.
                setBottomNavigation(BottomNavigationAttribute.NotVisible)
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.generic_consent_management_title,
                            navigationIcon = NavigationIcon.Back()
                        ),
                        onNavigationIconClicked = onBack
                    )
                )
            },
            ConsentManagementFragment.Args(
                onSupport = { goToWriteSupport() },
                onConsentDocument = ::goToConsentDocument,
                onBack = onBack,
            ),
        )
    }

    /**
     * Opens the browser on the document's URL string with a bare location: no back handler, bottom
     * bar, animation or toolbar is set here.
     */
    private fun goToConsentDocument(consentDocumentUrl: ConsentDocumentUrl) {
        navigator.goToInternal(
            browser,
            AssumableFutureLocation(),
            BrowserDestinationArgs(consentDocumentUrl.value),
        )
    }

    fun goToChallenges() {
        // Shared by the system back and ChallengesArgs; the toolbar icon uses its own lambda with
        // the same effect.
        val onBack = { goToMore(Animation.BACKWARD) }
        navigator.goToInternal(
            challengesDestinationProvider(),
            AssumableFutureLocation().apply {
                this.onBack(onBack)
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.sideMenuItemChallenges,
                            navigationIcon = NavigationIcon.Back()
                        ),
                        onNavigationIconClicked = { goToMore(Animation.BACKWARD) }
                    )
                )
            },
            ChallengesArgs(onBack = onBack)
        )
    }

    /**
     * Opens the list of all manuals; a single manual for one regulatory type goes through
     * goToManual instead.
     */
    private fun goToManuals() {
        navigator.goToInternal(
            manual,
            AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.BACKWARD)
                setExitAnimation(Animation.FORWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.sideMenuItemManual,
                            navigationIcon = NavigationIcon.Back()
                        ),
                        onNavigationIconClicked = { goToMore(Animation.BACKWARD) }
                    )
                )
            },
            ManualArgs.AllManuals,
        )
    }

    /**
     * Opens support as the HelpCenter type; this is the entry used by the More menu.
     */
    fun goToSupportHelpCenter() {
        goToSupport(SupportArgs.Type.HelpCenter)
    }

    /**
     * Opens support as the WriteSupport type; this is the entry used by settings and consent
     * management.
     */
    fun goToWriteSupport() {
        goToSupport(SupportArgs.Type.WriteSupport)
    }

    /**
     * No toolbar configuration is set on this location. Back press and the args' onBack both
     * return to More, including when support was opened from settings or consent management.
     */
    private fun goToSupport(type: SupportArgs.Type) {
        navigator.goToInternal(
            support,
            AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
            },
            SupportArgs(
                type = type,
                onBack = { goToMore(Animation.BACKWARD) },
            ),
        )
    }

    /**
     * The title is a literal string; otherwise this uses the common sub-screen setup that returns
     * to More.
     */
    private fun goToStatusScreen() {
        navigator.goToInternal(
            StatusFragment,
            AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = "Status",
                            navigationIcon = NavigationIcon.Back()
                        ),
                        onNavigationIconClicked = { goToMore(Animation.BACKWARD) }
                    )
                )
            },
            EmptyDestinationArgs,
        )
    }

    /**
     * Opens the plain StatisticsFragment with the bottom bar visible, and back returns to More.
     * The Home tab instead opens StatisticsFragment.stacked and finishes its location.
     */
    private fun goToStatistics() {
        navigator.goToInternal(
            StatisticsFragment,
            AssumableFutureLocation().apply {
                onBack { goToMore(Animation.BACKWARD) }
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.statsTitle,
                            navigationIcon = NavigationIcon.Back()
                        ),
                        onNavigationIconClicked = { goToMore(Animation.BACKWARD) }
                    )
                )
            },
            EmptyDestinationArgs,
        )
    }

    /**
     * Shared by the More menu and settings: the caller picks the bottom bar visibility and the
     * back action, which serves both the system back and the toolbar icon. The fragment's manual
     * link opens the manual for the type it reports, through goToManual.
     */
    private fun goToRegulatoryInformation(
        type: RegulatoryInfoFragment.Args.Type,
        bottomNavigationAttribute: BottomNavigationAttribute,
        onBack: () -> Unit,
    ) {
        navigator.goToInternal(
            RegulatoryInfoFragment,
            AssumableFutureLocation().apply {
                this.onBack(onBack)
                setBottomNavigation(bottomNavigationAttribute)
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = when (type) {
                                // The toolbar title follows the type; this when covers all three
                                // types, so a new type needs a title here too.
                                RegulatoryInfoFragment.Args.Type.Logbook -> R.string.companionAppName
                                RegulatoryInfoFragment.Args.Type.BolusCalculator -> R.string.bolusCalculatorName
                                RegulatoryInfoFragment.Args.Type.Pump -> R.string.pump_pumpLegalInfoName
                            },
                            navigationIcon = NavigationIcon.Back()
                        ),
                        onNavigationIconClicked = onBack
                    )
                )
            },
            RegulatoryInfoFragment.Args(
                type = type,
                onManualClick = { goToManual(it) }
            )
        )
    }

    /**
     * Opens one manual with a bare location, for example BolusCalculator becomes
     * ManualArgs.Manual(ManualType.BolusCalculator).
     */
    private fun goToManual(type: RegulatoryInfoFragment.Args.Type) {
        navigator.goToInternal(
            manual,
            AssumableFutureLocation(),
            ManualArgs.Manual(type.asManualType()),
        )
    }
}
