/*
 * Runs the settings flow: on start it shows the settings screen for the page and enter animation
 * given in its args, and wires each settings action to an injected navigator, a callback from
 * args, or a nested coordinator destination. Change password and delete account are pushed as
 * coordinator destinations with bottom navigation hidden. Leaving change password re-shows
 * settings on the Personal page with a backward animation instead of leaving the flow. The change
 * password toolbar is chosen from the current user session, which must be authenticated at that
 * moment.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.crossmodulenavigation.BasalRateSettingsNavigator
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.CameraNavigator
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.setToolbarConfiguration
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentFragmentActivity
import com.meldalio.logbook.common.membershipinfo.MembershipInfoCallToActionNavigator
import com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoFragment
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.changepassword.ChangePasswordArgs
import com.meldalio.logbook.feature.changepassword.ChangePasswordCoordinator
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountArgs
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.ui.components.toolbar.ToolbarData

import javax.inject.Inject

/**
 * The args and navigator used below are not declared here, so they come from the Coordinator base
 * class.
 */
class SettingsCoordinator @Inject constructor(
    private val basalRateSettingsNavigator: BasalRateSettingsNavigator,
    private val cameraNavigator: CameraNavigator,
    private val changePassword: CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>,
    private val currentActivityProvider: CurrentActivityProvider,
    private val deleteAccount: CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>,
    private val medicationNavigator: MedicationNavigator,
    private val membershipInfoNavigator: MembershipInfoCallToActionNavigator,
    private val productRestarter: ProductRestarter,
    private val userSessionProvider: UserSessionProvider,
) : Coordinator<SettingsArgs>() {

    override fun onStart() {
        // Only the first display uses the caller's page and animation; later displays pass fixed
        // values to goToSettings.
        goToSettings(args.page, args.enterAnimation)
    }

    /**
     * Page and animation are parameters rather than read from args, so that the same code can
     * rebuild settings after change password.
     */
    private fun goToSettings(settingsPage: SettingsPage, enterAnimation: Animation) {
        // Both regulatory information callbacks go to args.onShowRegulatoryInformation and differ
        // only in the type passed, BolusCalculator or Pump.
        navigator.goToInternal(
            destination = SettingsFragment,
            location = AssumableFutureLocation().apply {
                // System back and the toolbar close action both call args.onClosed, so either one
                // hands control back to whoever started this coordinator.
                onBack(args.onClosed)
                // Settings keeps the bottom bar with More selected, while both nested screens hide
                // it.
                setBottomNavigation(BottomNavigationAttribute.Visible(BottomNavigationItem.More))
                setEnterAnimation(enterAnimation)
                // Backward is used for the exit animation whatever enter animation was passed in.
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.sideMenuItemProfileAndSettings,
                            centerTitle = false,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onClosed = args.onClosed,
                    ),
                )
            },
            args = SettingsFragment.Args(
                page = settingsPage,
                onShowBolusCalculatorSettings = { basalRateSettingsNavigator.goToBasalRateSettings() },
                onShowBolusCalculatorRegulatoryInformation = {
                    args.onShowRegulatoryInformation(
                        RegulatoryInfoFragment.Args.Type.BolusCalculator,
                    )
                },
                onShowProfileImagePicker = cameraNavigator::goToCameraAndTakeAvatarPicture,
                onShowProfileChangePassword = ::goToChangePassword,
                onShowConsentManagement = args.onShowConsentManagement,
                onShowDeleteAccount = ::goToDeleteAccount,
                onShowMedication = medicationNavigator::goToMedication,
                onShowPumpRegulatoryInformation = {
                    args.onShowRegulatoryInformation(
                        RegulatoryInfoFragment.Args.Type.Pump,
                    )
                },
                onShowMembershipInfoContactUs = membershipInfoNavigator::navigate,
            ),
        )
    }

    private fun goToChangePassword() {
        // One lambda serves as back handler, toolbar close and ChangePasswordArgs.onClosed, so
        // every exit from change password lands on the Personal page with a backward animation
        // rather than calling args.onClosed.
        val backToSettings =
            { goToSettings(settingsPage = SettingsPage.Personal, enterAnimation = Animation.BACKWARD) }
        navigator.goToInternal(
            destination = changePassword,
            location = AssumableFutureLocation().apply {
                onBack(backToSettings)
                setBottomNavigation(BottomNavigationAttribute.NotVisible)
                // Forward on enter pairs with the backward re-entry of settings in backToSettings.
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                // The toolbar is computed once, when this navigation happens, from the session at
                // that time.
                setToolbarConfiguration(
                    userSessionProvider.toolbarConfigurationForChangePassword(backToSettings),
                )
            },
            args = ChangePasswordArgs(
                onClosed = backToSettings,
            ),
        )
    }

    // Only users authenticated with a meldaLio account get a toolbar on the change password screen.
    private fun UserSessionProvider.toolbarConfigurationForChangePassword(
        closed: () -> Unit,
    ): ToolbarConfiguration {
        // Only the current value is read, so later session changes do not alter a toolbar that is
        // already built.
        val session = userSession.value
        // check throws IllegalStateException with this message when the session is not
        // Authenticated, so callers must only offer change password to signed-in users.
        check(session is UserSession.Authenticated) { "Need to be authenticated to change password." }
        // Because this when is the return value, it must cover every authentication type. For
        // RocheDiabetes the toolbar is NotVisible, which leaves back as the only exit.
        return when (val authentication = session.authentication) {
            is UserAuthentication.MeldaLio -> ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = R.string.settingsProfilChangePassword,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onClosed = closed,
            )

            is UserAuthentication.RocheDiabetes -> ToolbarConfiguration.NotVisible
        }
    }

    private fun goToDeleteAccount() {
        // Unlike change password, no back handler, animations or toolbar are set here, so those
        // come from the destination's defaults.
        navigator.goToInternal(
            destination = deleteAccount,
            location = AssumableFutureLocation().apply {
                // The only location attribute set is hidden bottom navigation. The support action
                // is passed straight through to args.onWriteSupport, and after deletion the
                // product is restarted from the current fragment activity instead of returning to
                // settings.
                setBottomNavigation(BottomNavigationAttribute.NotVisible)
            },
            args = DeleteAccountArgs(
                onSupportClicked = args.onWriteSupport,
                onAccountDeleted = {
                    productRestarter.restartFrom(currentActivityProvider.requireCurrentFragmentActivity())
                },
            ),
        )
    }
}
