/*
 * Drives the AccuChek account migration flow through the navigator. A session that already uses an
 * AccuChek account completes at once; otherwise the stored migration status decides the screen. A
 * FINISHED status opens the sign-in screen, and every other status opens the details screen. From
 * details the user can open the migration web content, cancel, delete the account or reach
 * sign-in; sign-in opens the login web content or logout, and a cancelled logout runs the status
 * check again. Cancel and complete both report to args, reset the use case's manual trigger and
 * then finish the location.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.logout.LogoutArgs
import com.meldalio.logbook.common.logout.LogoutCoordinator
import com.meldalio.logbook.common.user.userprofile.AccuChekAccountMigrationStatus
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsScreen
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInScreen

internal class AccuChekAccountMigrationCoordinator(
    private val accuChekAccount: CoordinatorDestination<
        AccuChekAccountCoordinator,
        AccuChekAccountArgs
        >,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val userProfileStore: UserProfileStore,
    private val logout: CoordinatorDestination<LogoutCoordinator, LogoutArgs>,
    private val shouldShowAccuChekAccountMigration: ShouldShowAccuChekAccountMigrationUseCase,
    private val userSessionProvider: UserSessionProvider,
) : Coordinator<AccuChekAccountMigrationArgs>() {

    /**
     * Shared by every cancel path: the details close button, system back on details and closing
     * the migration web content. Where a tracking event applies, the caller logs it before calling
     * this.
     */
    private fun cancelMigrationAndFinishLocation() {
        args.onMigrationCancelled()
        shouldShowAccuChekAccountMigration.resetManualTrigger()
        location.finish()
    }

    /**
     * Reached only from onStart, when the session already belongs to an AccuChek account user, so
     * no screen is shown.
     */
    private fun completeMigrationAndFinishLocation() {
        args.onMigrationCompleted()
        shouldShowAccuChekAccountMigration.resetManualTrigger()
        location.finish()
    }

    private fun goToAccuChekAccountMigration() {
        // Read once when the details screen opens, so the back handler and the get-started event
        // both use this value even if the flag changes later.
        val isFeatureActive = enabledFeatureStore
            .isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_MANDATORY)

        val confirmationLocation = AssumableFutureLocation()
        // Back does nothing while the migration is mandatory; otherwise it counts as a SYSTEM
        // cancel and ends the flow.
        confirmationLocation.onBack {
            if (!isFeatureActive) {
                AccuChekAccountMigrationTrack.accountMigrationCancelled(
                    AccuChekAccountMigrationTrack.CancelAction.SYSTEM
                )
                cancelMigrationAndFinishLocation()
            }
        }
        // Delete account only forwards to args and does not finish this location.
        navigator.goToInternal(
            AccuChekAccountMigrationDetailsScreen,
            confirmationLocation,
            AccuChekAccountMigrationDetailsScreen.Args(
                goToMigrationSignIn = {
                    goToAccuChekAccountMigrationSignIn()
                },
                onCancel = {
                    AccuChekAccountMigrationTrack.accountMigrationDetailsCloseButtonClicked()
                    cancelMigrationAndFinishLocation()
                },
                onMigrate = { webContent ->
                    AccuChekAccountMigrationTrack.accountMigrationDetailsGetStartedClicked(
                        isFeatureActive
                    )
                    goToMigration(webContent)
                },
                onDeleteAccount = {
                    AccuChekAccountMigrationTrack.accountMigrationDetailsDeleteAccountClicked()
                    args.onGoToDeleteAccount()
                },
            )
        )
    }

    /**
     * Opens the migration web content that the details screen supplies. The mandatory flag is read
     * again when the content closes, so a flag enabled in the meantime makes the close do nothing.
     */
    private fun goToMigration(
        accountMigrationWebContent: AccuChekAccountWebContent.AccountMigration
    ) {
        navigator.goToInternal(
            accuChekAccount,
            AssumableFutureLocation(),
            AccuChekAccountArgs.Content(
                webContent = accountMigrationWebContent,
                onClose = {
                    val isFeatureActive = enabledFeatureStore
                        .isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_MANDATORY)
                    if (!isFeatureActive) {
                        // CANCEL marks a user close of the web content, as distinct from the
                        // SYSTEM back on details.
                        AccuChekAccountMigrationTrack.accountMigrationCancelled(
                            AccuChekAccountMigrationTrack.CancelAction.CANCEL
                        )
                        cancelMigrationAndFinishLocation()
                    }
                }
            )
        )
    }

    /**
     * Reached from the details screen and for a FINISHED status. The empty back handler makes back
     * do nothing, leaving sign-in or cancel into logout.
     */
    internal fun goToAccuChekAccountMigrationSignIn() {
        AccuChekAccountMigrationTrack.accountMigrationSignInScreenDisplayed()

        val futureLocation = AssumableFutureLocation()
        futureLocation.onBack { }
        navigator.goToInternal(
            AccuChekAccountMigrationSignInScreen,
            futureLocation,
            AccuChekAccountMigrationSignInScreen.Args(
                onSignIn = {
                    AccuChekAccountMigrationTrack.accountMigrationSignInClicked()
                    goToSignIn()
                },
                onCancel = {
                    goToLogout()
                }
            )
        )
    }

    /**
     * Opens the login web content with a no-op close, so closing it neither tracks an event nor
     * finishes the flow.
     */
    private fun goToSignIn() {
        navigator.goToInternal(
            accuChekAccount,
            AssumableFutureLocation(),
            AccuChekAccountArgs.Content(
                webContent = AccuChekAccountWebContent.Login(),
                onClose = { }
            )
        )
    }

    internal fun goToLogout() {
        // Cancelling the logout re-enters this flow, which checks the stored migration status
        // again (the built LogoutArgs has no AccuChek account button; a completed logout restarts
        // the product).
        navigator.goToInternal(
            destination = logout,
            futureLocation = AssumableFutureLocation(),
            args = LogoutArgs(
                logoutInsetType = LogoutArgs.LogoutInsetType.Vertical,
                isCgmStopWarningToolbarVisible = false,
                onLogoutCanceled = {
                    showAccuChekAccountMigration()
                }
            )
        )
    }

    internal fun showAccuChekAccountMigration() {
        // For example, STARTED, FAILED or a null status falls through to the details screen, while
        // FINISHED returns right after opening sign-in.
        when (userProfileStore.accuChekAccountMigrationStatus) {
            // A finished migration only leaves signing in with the AccuChek account
            AccuChekAccountMigrationStatus.FINISHED -> {
                goToAccuChekAccountMigrationSignIn()
                return
            }

            AccuChekAccountMigrationStatus.NOT_MIGRATED,
            AccuChekAccountMigrationStatus.STARTED,
            AccuChekAccountMigrationStatus.FAILED,
            null -> Unit
        }

        // Reached for every status except FINISHED.
        goToAccuChekAccountMigration()
    }

    /**
     * The session check runs before the stored status, so an AccuChek account user never sees a
     * screen from this flow.
     */
    override fun onStart() {
        if (userSessionProvider.isAccuChekAccountUser) {
            completeMigrationAndFinishLocation()
        } else {
            showAccuChekAccountMigration()
        }
    }
}
