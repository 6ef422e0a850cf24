package com.meldalio.logbook.feature.ignorebatteryoptimization.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreFragment
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationFragment

/**
 * Shows the main battery optimization message when the decider allows it, the learn-more screen
 * from its link, and finishes once the optimization is disabled or the message is ignored.
 */
class IgnoreBatteryOptimizationCoordinator(
    private val showIgnoreBatteryOptimizationDecider: ShowIgnoreBatteryOptimizationDecider,
) : Coordinator<IgnoreBatteryOptimizationArgs>() {

    private var learnMoreLocation: Location? = null

    override fun onStart() {
        if (showIgnoreBatteryOptimizationDecider.shouldShowIgnoreBatteryOptimization(args.checkExtendedConditions)) {
            showMainMessage()
        } else {
            location.finish()
        }
    }

    private fun showMainMessage() {
        navigator.goTo(
            IgnoreBatteryOptimizationFragment,
            IgnoreBatteryOptimizationFragment.Args(
                onBatteryOptimizationDisabled = ::finishMainMessage,
                onLink = ::showLearnMore,
                onIgnore = ::ignoreFromMainMessage,
                arrowBackIcon = args.arrowBackIcon,
                showTitle = args.showTitle,
            ),
        )
    }

    private fun showLearnMore() {
        learnMoreLocation = navigator.goTo(
            IgnoreBatteryOptimizationLearnMoreFragment,
            IgnoreBatteryOptimizationLearnMoreFragment.Args(onBack = ::showMainMessageFromLearnMore),
        )
    }

    /**
     * Back from the learn-more screen closes it, which brings the main message underneath to the
     * front again.
     */
    private fun showMainMessageFromLearnMore() {
        learnMoreLocation?.finish()
        learnMoreLocation = null
    }

    private fun ignoreFromMainMessage() {
        showIgnoreBatteryOptimizationDecider.onIgnored()
        location.finish()
    }

    private fun finishMainMessage() {
        location.finish()
    }
}
