/*
 * Moves the basal settings flow between a time-block management screen and the logbook manual,
 * opening each as an internal destination through the inherited navigator. On start it gives the
 * args callback a way to open the manual, shows the time blocks, and may then open the manual at
 * once. The arguments for each destination carry a callback that leads to the other one, so the
 * two screens can be switched back and forth.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.feature.basalsettings.BasalSettingsCoordinator
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlockManagementArgs
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlocksCoordinator
import com.meldalio.logbook.feature.manual.ManualArgs
import com.meldalio.logbook.feature.manual.ManualCoordinator
import com.meldalio.logbook.feature.manual.ManualType

class BasalSettingsCoordinatorImpl(
    private val manual: CoordinatorDestination<ManualCoordinator, ManualArgs>,
    private val timeBlocksCoordinator: CoordinatorDestination<BasalTimeBlocksCoordinator, BasalTimeBlockManagementArgs>,
) : BasalSettingsCoordinator() {
    override fun onStart() {
        args.showBasalSettingsManualCallback(::goToManuals)
        gotoTimeBlock()

        // Time blocks are always opened first, so when this flag is set the manual is navigated to
        // after them.
        if (args.showBasalSettingsManualOnStart) {
            goToManuals()
        }
    }

    private fun goToManuals() {
        navigator.goToInternal(
            manual,
            AssumableFutureLocation(),
            ManualArgs.Manual(
                ManualType.Logbook,
                ::gotoTimeBlock,
            ),
        )
    }

    private fun gotoTimeBlock() {
        navigator.goToInternal(
            timeBlocksCoordinator,
            AssumableFutureLocation(),
            BasalTimeBlockManagementArgs(
                { args.onDiscardChanges() },
                { goToManuals() },
            ),
        )
    }
}
