package com.meldalio.logbook.feature.home.ui.usecases

import com.meldalio.cgm.feature.dnd.usecase.ShouldLaunchDndWarningUseCase
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider
import javax.inject.Inject
import dagger.Lazy

/**
 * Use case that determines which screen should be launched on top of the Home screen.
 */
class GetScreenToLaunchOnTopOfHomeUseCase @Inject internal constructor(
    private val shouldLaunchDndWarningUseCase: ShouldLaunchDndWarningUseCase,
    private val showIgnoreBatteryOptimizationDecider: Lazy<ShowIgnoreBatteryOptimizationDecider>
) {
    enum class ScreenOnTop {
        BATTERY_OPTIMIZATION,
        DND_WARNING,
        NONE
    }

    /**
     * At most one screen is returned. Battery optimization takes priority, and when it applies the
     * DND check is never evaluated.
     */
    operator fun invoke(): ScreenOnTop {

        // First check the battery optimization
        return if (showIgnoreBatteryOptimizationDecider.get().shouldShowIgnoreBatteryOptimization(true)) {
            ScreenOnTop.BATTERY_OPTIMIZATION

            // Next check the DND warning
        } else if (shouldLaunchDndWarningUseCase()) {
            ScreenOnTop.DND_WARNING

        } else {
            ScreenOnTop.NONE
        }
    }
}
