/*
 * Drives navigation for the bolus calculator settings flow. It maps each main settings page to a
 * destination with a forward or backward enter animation, and opens general therapy sub pages as
 * slide-up overlays. It can also show an exit confirmation dialog. Main page changes go through
 * onPageChanged, while sub pages go through onSubFlowPageChanged, which records the opened
 * location in subLocation. While that location is set, onPageChanged refuses to navigate, and
 * onGoBack finishes the sub page first and reports the back press as handled.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.common.settings.api.model.BgUnitLockState
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypePageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeCoordinator
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageCoordinator
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation

/**
 * Pages that have their own coordinator arrive as injected destinations. Fragment-backed pages
 * such as InsulinTypePageFragment or SnackSizeFragment are referenced directly as objects instead.
 */
class BolusCalculatorSettingsCoordinator(
    private val welcomePage: CoordinatorDestination<WelcomePageCoordinator, EmptyDestinationArgs>,
    private val summaryPage: CoordinatorDestination<SummaryPageCoordinator, SummaryPageCoordinator.Args>,
    private val actingTime: CoordinatorDestination<ActingTimeCoordinator, EmptyDestinationArgs>,
    private val offsetTime: CoordinatorDestination<OffsetTimeCoordinator, EmptyDestinationArgs>,
    private val mealRise: CoordinatorDestination<MealRiseCoordinator, EmptyDestinationArgs>,
    private val carbRecommendation: CoordinatorDestination<CarbRecommendationCoordinator, EmptyDestinationArgs>,
    private val generalTherapy: CoordinatorDestination<GeneralTherapySettingsCoordinator, GeneralTherapySettingsCoordinator.Args>,
    private val targetRange: CoordinatorDestination<TargetRangeCoordinator, EmptyDestinationArgs>,
    private val insulinCorrection: CoordinatorDestination<InsulinCorrectionCoordinator, EmptyDestinationArgs>,
    private val carbsInsulinRatio: CoordinatorDestination<CarbInsulinRatioCoordinator, EmptyDestinationArgs>,
) : Coordinator<EmptyDestinationArgs>() {

    /**
     * Holds the location of the general therapy sub page currently on top, or null when none is
     * open. It is set by onSubFlowPageChanged and cleared by onGoBack, and while it is non-null
     * onPageChanged does nothing.
     */
    private var subLocation: Location? = null
    /**
     * Holds the location of the exit dialog while it is shown. It is cleared inside the discard
     * callback built in showExitSettingsDialog.
     */
    private var exitDialogLocation: Location? = null

    // Opens a sub page that slides up on enter and down on exit.
    private fun <Args : DestinationArgs> goToWithArgs(
        destination: Destination<Args>,
        args: Args,
    ): Location {
        // The location from goToInternal is returned so the caller can keep it and finish it
        // later, as onSubFlowPageChanged does through subLocation.
        val location = AssumableFutureLocation()
        location.setEnterAnimation(Animation.SLIDE_UP)
        location.setExitAnimation(Animation.SLIDE_DOWN)
        return navigator.goToInternal(destination, location, args)
    }

    /**
     * Returns true when an open sub page was finished, so the caller treats back as consumed.
     * Returns false when only main pages are showing, leaving the back press to the caller.
     */
    fun onGoBack(): Boolean {
        subLocation?.let {
            it.finish()
            // Clearing the field here is what lets onPageChanged navigate again.
            subLocation = null
            return true
        }
        return false
    }

    fun onPageChanged(
        oldPage: SettingsPage,
        newPage: SettingsPage,
        args: Args,
    ): Boolean {
        // No page change happens while a sub page is on top. Returning false tells the caller that
        // nothing was navigated.
        if (subLocation != null) {
            return false
        }
        // This relies on SettingsPage being comparable. A new page ordered before the old one
        // plays BACKWARD. An equal or later page plays FORWARD, so moving to the same page
        // animates forward.
        val defaultAnimation = if (newPage < oldPage) {
            Animation.BACKWARD
        } else {
            Animation.FORWARD
        }
        when (newPage) {
            // applyEnterAnimation sets the animation on the location and returns
            // EmptyDestinationArgs, so one expression fills the args slot for pages that take no
            // arguments.
            SettingsPage.WelcomePage -> {
                val location = AssumableFutureLocation()
                navigator.goToInternal(welcomePage, location, location.applyEnterAnimation(defaultAnimation))
            }
            SettingsPage.InsulinSelectionPage -> {
                val location = AssumableFutureLocation()
                navigator.goToInternal(InsulinTypePageFragment, location, location.applyEnterAnimation(defaultAnimation))
            }
            // This page takes real arguments, so the animation is set directly. The caller's sub
            // page callback and blood glucose unit lock state are forwarded to the general therapy
            // coordinator.
            SettingsPage.GeneralTherapySettingsPage -> {
                val location = AssumableFutureLocation()
                location.setEnterAnimation(defaultAnimation)
                navigator.goToInternal(
                    generalTherapy,
                    location,
                    GeneralTherapySettingsCoordinator.Args(
                        args.onGeneralTherapySubPage,
                        args.bgUnitLockState,
                    ),
                )
            }
            SettingsPage.BloodGlucoseTargetSettingsPage -> {
                val location = AssumableFutureLocation()
                navigator.goToInternal(targetRange, location, location.applyEnterAnimation(defaultAnimation))
            }
            SettingsPage.InsulinCorrectionSettingsPage -> {
                val location = AssumableFutureLocation()
                navigator.goToInternal(insulinCorrection, location, location.applyEnterAnimation(defaultAnimation))
            }
            SettingsPage.InsulinCarbsRatioSettingsPage -> {
                val location = AssumableFutureLocation()
                navigator.goToInternal(carbsInsulinRatio, location, location.applyEnterAnimation(defaultAnimation))
            }
            // The summary and review pages share the summaryPage destination. They differ only in
            // the first Args flag, which is false here and true for SettingsReviewView.
            SettingsPage.SettingsSummaryView -> {
                val location = AssumableFutureLocation()
                location.setEnterAnimation(defaultAnimation)
                navigator.goToInternal(
                    summaryPage,
                    location,
                    SummaryPageCoordinator.Args(
                        false,
                        args.onSettingsAuthenticated,
                    ),
                )
            }
            SettingsPage.SettingsReviewView -> {
                val location = AssumableFutureLocation()
                location.setEnterAnimation(defaultAnimation)
                navigator.goToInternal(
                    summaryPage,
                    location,
                    SummaryPageCoordinator.Args(
                        true,
                        args.onSettingsAuthenticated,
                    ),
                )
            }
        }
        // Reaching this line means one of the branches above has navigated.
        return true
    }

    /**
     * Every branch stores the new sub page location in subLocation, so a later onGoBack can finish
     * it and re-enable main page changes.
     */
    fun onSubFlowPageChanged(page: GeneralTherapyPage) {
        subLocation = when (page) {
            // CarbRecommendation, OffsetTime and MealRise are dispatched in their own branches.
            // The remaining pages are resolved to a destination first and then share one
            // goToWithArgs call.
            GeneralTherapyPage.CarbRecommendation ->
                goToWithArgs(carbRecommendation, args = EmptyDestinationArgs)
            GeneralTherapyPage.OffsetTime ->
                goToWithArgs(offsetTime, args = EmptyDestinationArgs)
            GeneralTherapyPage.MealRise ->
                goToWithArgs(mealRise, args = EmptyDestinationArgs)
            else -> {
                // The three pages handled above cannot reach this inner when. Any other
                // GeneralTherapyPage not listed here makes error throw an IllegalStateException.
                val destination: Destination<EmptyDestinationArgs> = when (page) {
                    GeneralTherapyPage.InsulinPrecision -> InsulinPrecisionFragment
                    GeneralTherapyPage.MaximumBolus -> MaximumBolusFragment
                    GeneralTherapyPage.CarbsUnit -> CarbsUnitFragment
                    GeneralTherapyPage.SnackSize -> SnackSizeFragment
                    GeneralTherapyPage.ActingTime -> actingTime
                    else -> error("Destination should be handled separately to support AGP")
                }
                goToWithArgs(destination, args = EmptyDestinationArgs)
            }
        }
    }

    /**
     * The location is created before navigating so the discard lambda can capture it. On discard,
     * the dialog location is finished and exitDialogLocation is cleared before onDiscard runs, so
     * the dialog is already closing when the caller reacts.
     */
    fun showExitSettingsDialog(isSetup: Boolean, onDiscard: () -> Unit) {
        val location = AssumableFutureLocation()
        exitDialogLocation = navigator.goToInternal(
            AlertDialogDestination,
            location,
            AlertDialogDestination.Args(
                exitSettingsDialogData(isSetup) {
                    location.finishLocation()
                    exitDialogLocation = null
                    onDiscard()
                },
            ),
        )
    }

    companion object {
        /**
         * This extension sets the enter animation as a side effect and returns the empty args
         * object, letting a call site configure the location and pass arguments in one step.
         */
        private fun FutureLocation.applyEnterAnimation(animation: Animation): EmptyDestinationArgs {
            setEnterAnimation(animation)
            return EmptyDestinationArgs
        }
    }

    /**
     * The callbacks are handed on to the summary page and the general therapy page.
     * bgUnitLockState defaults to Unlocked when a caller does not supply it.
     */
    data class Args(
        val onSettingsAuthenticated: () -> Unit,
        val onGeneralTherapySubPage: (GeneralTherapyPage) -> Unit,
        val bgUnitLockState: BgUnitLockState = BgUnitLockState.Unlocked,
    ) : DestinationArgs
}
