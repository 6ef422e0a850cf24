/*
 * Navigation arguments for the basal settings screen, carrying one callback that receives a
 * time-block state holder of fixed-point values. Applying the arguments contract passes that
 * callback through the builder's onlyOnce.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyOnce
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementStateHolder

data class BasalSettingsFragmentArgs(
    val onStartTimeBlockManagement: (TimeBlockManagementStateHolder<FixedPointNumber>) -> Unit
) : DestinationArgs, ArgsContract {

    /**
     * Builds a new instance instead of changing this one, because the callback property is
     * immutable.
     */
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
        return BasalSettingsFragmentArgs(
            onStartTimeBlockManagement = argsContract.onlyOnce(onStartTimeBlockManagement)
        )
    }
}
