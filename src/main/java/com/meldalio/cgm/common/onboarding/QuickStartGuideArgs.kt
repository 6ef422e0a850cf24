/*
 * Carries the quick start guide's navigation arguments, which are a factory-calibrated flag and a
 * finish callback. When the argument contract is applied, the callback is wrapped with the
 * builder's onlyOnce.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyOnce

data class QuickStartGuideArgs(val factoryCalibrated: Boolean, val onFinish: () -> Unit) : DestinationArgs,
    ArgsContract {
    /**
     * Returns a new copy rather than changing this one; factoryCalibrated passes through
     * unchanged.
     */
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
        QuickStartGuideArgs(
            factoryCalibrated = factoryCalibrated,
            onFinish = argsContract.onlyOnce(onFinish)
        )
}
