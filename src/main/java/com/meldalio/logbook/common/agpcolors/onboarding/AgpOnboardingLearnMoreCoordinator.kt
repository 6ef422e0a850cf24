/*
 * Opens the AGP learn-more sheet, forwarding the unit from the coordinator's own arguments. It
 * also passes a cancel callback that notifies the original caller and then closes this
 * coordinator's location.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation

class AgpOnboardingLearnMoreCoordinator : Coordinator<AgpLearnMoreBottomSheetDialogFragment.Args>() {

    override fun onStart() {
        navigator.goToInternal(
            AgpLearnMoreBottomSheetDialogFragment,
            AssumableFutureLocation(),
            AgpLearnMoreBottomSheetDialogFragment.Args(
                args.glucoseConcentrationUnit,
                onCancel = {
                    args.onCancel.invoke()
                    location.finish()
                },
            ),
        )
    }
}
