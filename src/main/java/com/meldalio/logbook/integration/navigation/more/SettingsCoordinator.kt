/*
 * Routes the user from the settings screen to its sub-flows. On start it shows SettingsFragment
 * for the requested page and hands it callbacks. Each callback either opens another coordinator
 * destination or activity, or forwards to a lambda taken from the coordinator's args. Most
 * sub-flows return by calling goToSettings again for the Account or General page with a backward
 * animation, so the settings screen is navigated to afresh. Logout and Accu-Chek account deletion
 * run in a coroutine on the location's active scope because they first consult the CGM stop
 * warning use case.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionArgs
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionCoordinator
import com.meldalio.logbook.common.cgm.stopwarning.ShouldShowWarningOnCgmStopUseCase
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.common.crossmodulenavigation.bottomNavigation
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentFragmentActivity
import com.meldalio.logbook.common.logout.LogoutArgs
import com.meldalio.logbook.common.logout.LogoutCoordinator
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity
import com.meldalio.logbook.feature.changepassword.ChangePasswordArgs
import com.meldalio.logbook.feature.changepassword.ChangePasswordCoordinator
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountArgs
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen
import com.meldalio.logbook.feature.medication.MedicationActivity
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.feature.settings.SettingsTrack
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration
import kotlinx.coroutines.launch

/**
 * Each destination field is passed to navigator.goToInternal together with an
 * AssumableFutureLocation and its own args type. The use cases and services are called directly by
 * the callbacks below. The args read throughout come from the Coordinator base class.
 */
class SettingsCoordinator(
    private val accuChekAccount: CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>,
    private val changePassword: CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>,
    internal val logout: CoordinatorDestination<LogoutCoordinator, LogoutArgs>,
    private val currentActivityProvider: CurrentActivityProvider,
    private val deleteAccount: CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>,
    private val agpOnboardingLearnMoreDestination: CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>,
    private val productRestarter: ProductRestarter,
    private val userSessionProvider: UserSessionProvider,
    internal val shouldShowCgmStopWarning: ShouldShowWarningOnCgmStopUseCase,
    internal val cgmStopWarningOnDataDeletionDestination: CoordinatorDestination<CgmStopWarningOnDataDeletionCoordinator, CgmStopWarningOnDataDeletionArgs>,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val userDataDownloadService: UserDataDownloadService
) : Coordinator<SettingsArgs>() {

    /**
     * Entry point for both the first display and every return from a sub-flow. The page and
     * animation vary by caller, while the toolbar, back handling and bottom bar are always
     * configured the same way.
     */
    private fun goToSettings(
        settingsPage: SettingsPage,
        enterAnimation: Animation
    ) {
        // Only navigate while the current location is still active
        if (navigator.location.state != Location.State.ACTIVE) return
        navigator.goToInternal(
            SettingsFragment,
            AssumableFutureLocation().apply {
                // Hardware back and the toolbar's back icon both invoke args.onClosed, so either
                // one leaves settings through the same caller-supplied path.
                onBack(args.onClosed)
                this.enterAnimation = enterAnimation
                exitAnimation = Animation.BACKWARD
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    ToolbarData(
                        R.string.accountAndSettings,
                        navigationIcon = ToolbarData.NavigationIcon.Back()
                    ),
                    onToolbarNavigationIconClick = args.onClosed
                )
                // The bottom bar stays visible on settings with the More item selected, unlike
                // change password for meldaLio accounts and delete account, which hide it.
                bottomNavigation = BottomNavigationAttribute.Visible(BottomNavigationItem.More)
            },
            SettingsFragment.Args(
                settingsPage,
                ::goToBasalRateSettings,
                args.onChangeAvatar,
                ::goToChangePassword,
                ::goToLogout,
                ::goToManageAccount,
                args.onShowRegulatory,
                args.onShowConsentManagement,
                ::goToDeleteAccount,
                ::goToAccuChekDeleteAccount,
                ::goToMedication,
                ::goToAgpLearnMore,
                args.onGoToPro,
                args.onShowSupportAndFeedback,
                ::goToExportAppData
            )
        )
    }

    override fun onStart() {
        // Only the initial display uses the page and animation from args. Later re-entries pass
        // Account or General with Animation.BACKWARD.
        goToSettings(args.page, args.enterAnimation)
    }

    private fun goToChangePassword() {
        // The session is read once, when the callback fires. The check throws
        // IllegalStateException for any session that is not Authenticated, so this screen can only
        // be reached while signed in.
        val userSession = userSessionProvider.userSession.value
        check(userSession is UserSession.Authenticated) { "Need to be authenticated to change password." }
        // One lambda serves as the back handler, the toolbar icon action and the
        // ChangePasswordArgs callback, so all three return to the Account page with a backward
        // animation.
        val backToAccountSettings = { goToSettings(SettingsPage.Account, Animation.BACKWARD) }
        // Both whens are exhaustive over the two authentication types. The toolbar is shown only
        // for meldaLio accounts, and it hides for Accu-Chek accounts.
        val toolbar = when (userSession.authentication) {
            is UserAuthentication.MeldaLio -> ToolbarConfiguration.Visible(
                ToolbarData(
                    R.string.settingsProfilChangePassword,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = backToAccountSettings
            )
            is UserAuthentication.AccuChekAccount -> ToolbarConfiguration.NotVisible
        }
        // The bottom navigation is only hidden for meldaLio accounts
        val bottomNavigationAttribute = when (userSession.authentication) {
            is UserAuthentication.MeldaLio -> BottomNavigationAttribute.NotVisible
            is UserAuthentication.AccuChekAccount -> null
        }
        navigator.goToInternal(
            changePassword,
            AssumableFutureLocation().apply {
                onBack(backToAccountSettings)
                // For Accu-Chek accounts the attribute is null and bottomNavigation is not
                // assigned on this location at all.
                if (bottomNavigationAttribute != null) {
                    bottomNavigation = bottomNavigationAttribute
                }
                enterAnimation = Animation.FORWARD
                exitAnimation = Animation.BACKWARD
                toolbarConfiguration = toolbar
            },
            ChangePasswordArgs(backToAccountSettings)
        )
    }

    private fun goToLogout() {
        // The coroutine is launched in the location's active scope so the warning query can run
        // before navigating.
        location.activeScope.launch {
            // The result only affects the animation used when the logout flow calls back into
            // settings: BACKWARD if the CGM warning applies, NONE otherwise. The logout screen
            // itself always receives Animation.FORWARD.
            val animation = if (shouldShowCgmStopWarning()) Animation.BACKWARD else Animation.NONE
            navigator.goToInternal(
                logout,
                AssumableFutureLocation(),
                LogoutArgs(
                    Animation.FORWARD,
                    LogoutArgs.LogoutInsetType.Bottom,
                    false,
                    { goToSettings(SettingsPage.Account, animation) }
                )
            )
        }
    }

    private fun goToManageAccount() {
        // Manage account and its close callback share one lambda, so closing the web content and
        // pressing back both land on the Account page.
        val backToAccountSettings = { goToSettings(SettingsPage.Account, Animation.BACKWARD) }
        navigator.goToInternal(
            accuChekAccount,
            AssumableFutureLocation().apply { onBack(backToAccountSettings) },
            AccuChekAccountArgs.Content(AccuChekAccountWebContent.ManageAccount, backToAccountSettings)
        )
    }

    private fun goToMedication() {
        // Unlike the other targets, the medication activity is opened with navigator.goTo and no
        // location attributes.
        navigator.goTo(MedicationActivity)
    }

    private fun goToAgpLearnMore() {
        // No onBack is set and the Args callback is an empty lambda, so this coordinator does not
        // re-show settings when learn more finishes.
        navigator.goToInternal(
            agpOnboardingLearnMoreDestination,
            AssumableFutureLocation(),
            LearnMoreScreen.Args {}
        )
    }

    private fun goToDeleteAccount() {
        // Account deletion returns to the General page, not Account, matching where the delete
        // entries are reached from.
        val backToGeneralSettings = { goToSettings(SettingsPage.General, Animation.BACKWARD) }
        // The bottom bar is hidden on the delete account flow. The third argument restarts the
        // product from the current FragmentActivity, which is looked up only when that callback
        // runs.
        navigator.goToInternal(
            deleteAccount,
            AssumableFutureLocation().apply { bottomNavigation = BottomNavigationAttribute.NotVisible },
            DeleteAccountArgs(
                true,
                false,
                { productRestarter.restartFrom(currentActivityProvider.requireCurrentFragmentActivity()) },
                backToGeneralSettings
            )
        )
    }

    private fun goToAccuChekDeleteAccount() {
        val backToGeneralSettings = { goToSettings(SettingsPage.General, Animation.BACKWARD) }
        // This lambda is shared by the direct path and the warning's continue action, so both open
        // the same account center page with the same back target.
        val goToAccountCenter = {
            navigator.goToInternal(
                accuChekAccount,
                AssumableFutureLocation().apply { onBack(backToGeneralSettings) },
                AccuChekAccountArgs.Content(AccuChekAccountWebContent.DeleteAccount, backToGeneralSettings)
            )
        }
        // The warning check needs the coroutine, so both branches navigate from inside it.
        location.activeScope.launch {
            // Warn about stopping the CGM before the account center is opened
            if (shouldShowCgmStopWarning()) {
                navigator.goToInternal(
                    cgmStopWarningOnDataDeletionDestination,
                    AssumableFutureLocation().apply {
                        onBack(backToGeneralSettings)
                        // This exit animation is FORWARD rather than the usual BACKWARD, which
                        // fits leaving the warning towards the account center.
                        exitAnimation = Animation.FORWARD
                    },
                    CgmStopWarningOnDataDeletionArgs(
                        R.string.deleteAccuCheckAccountAgnostic,
                        { goToAccountCenter() },
                        { backToGeneralSettings() }
                    )
                )
            } else {
                goToAccountCenter()
            }
        }
    }

    private fun goToBasalRateSettings() {
        // Basal settings is opened as an activity destination with Args(false) and an empty
        // location, so no back handler returns to settings.
        navigator.goToInternal(BasalSettingsActivity, AssumableFutureLocation(), BasalSettingsActivity.Args(false))
    }

    private fun goToExportAppData() {
        val notificationChannel = LogbookNotificationChannel.ReportExport
        // Export only proceeds when notifications are fully enabled, because the download's
        // progress is reported through the ReportExport channel.
        when (areNotificationsEnabled(notificationChannel)) {
            AreNotificationsEnabledUseCase.EnabledState.AllEnabled -> {
                // The tap is tracked only on the path that actually enqueues the export work, not
                // when notifications block it.
                SettingsTrack.exportDataButtonTapped()
                userDataDownloadService.enqueueWork()
            }
            // A null channel tells the callback that notifications are disabled app-wide rather
            // than for one channel.
            AreNotificationsEnabledUseCase.EnabledState.MainDisabled -> args.onNotificationsDisabledForUserDataExport(
                null
            )
            // Here only the ReportExport channel is off, so the channel is passed along for the
            // callback to point the user at.
            AreNotificationsEnabledUseCase.EnabledState.ChannelDisabled -> args.onNotificationsDisabledForUserDataExport(
                notificationChannel
            )
        }
    }
}
