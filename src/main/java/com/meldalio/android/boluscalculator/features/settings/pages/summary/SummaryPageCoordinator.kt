/*
 * Runs the settings summary flow. On start it opens the summary page and gives it callbacks, so
 * the page decides when to show the authentication setup sheet or an alert dialog. This
 * coordinator's own Args are passed to the page unchanged, and each error callback opens the
 * shared alert dialog destination.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.summary

import com.meldalio.android.boluscalculator.features.settings.AlertDialogDestination
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.SetupAuthenticationSheetFragment
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.ui.components.dialog.alert.AlertDialogData

class SummaryPageCoordinator : Coordinator<SummaryPageCoordinator.Args>() {
    /**
     * This class never reads isReviewPage or onSettingsAuthenticated itself; it only forwards them
     * into SummaryPageFragment.Args.
     */
    data class Args(
        val isReviewPage: Boolean,
        val onSettingsAuthenticated: () -> Unit,
    ) : DestinationArgs

    override fun onStart() {
        super.onStart()
        // super.onStart() runs first, and the Location returned by goToSummaryPage is discarded.
        goToSummaryPage()
    }

    private fun goToSetupAuthenticationSheet() {
        // Unlike the other routes, this one uses goTo with no location or arguments; it is reached
        // only through the page's onAuthenticationNotPossible callback.
        navigator.goTo(SetupAuthenticationSheetFragment)
    }

    // The summary page enters with the same animation as this coordinator's location.
    private fun goToSummaryPage(): Location = navigator.goToInternal(
        SummaryPageFragment,
        AssumableFutureLocation().also { it.enterAnimation = location.enterAnimation },
        SummaryPageFragment.Args(
            isReviewPage = args.isReviewPage,
            onAuthenticationNotPossible = ::goToSetupAuthenticationSheet,
            onAuthenticationError = ::showAuthenticationError,
            onSummaryReportError = ::showSummaryReportError,
            onManualError = ::showManualError,
            onSettingsAuthenticated = args.onSettingsAuthenticated,
        ),
    )

    private fun showAuthenticationError() {
        // Each alert gets a fresh AssumableFutureLocation, and no enter animation is copied onto
        // it.
        navigator.goToInternal(
            AlertDialogDestination,
            AssumableFutureLocation(),
            AlertDialogDestination.Args(AuthenticationErrorData),
        )
    }

    private fun showSummaryReportError() {
        navigator.goToInternal(
            AlertDialogDestination,
            AssumableFutureLocation(),
            AlertDialogDestination.Args(SummaryReportError),
        )
    }

    /**
     * The page supplies this dialog's content at call time, unlike the two fixed error dialogs.
     */
    private fun showManualError(dialogData: AlertDialogData) {
        navigator.goToInternal(
            AlertDialogDestination,
            AssumableFutureLocation(),
            AlertDialogDestination.Args(dialogData),
        )
    }
}
