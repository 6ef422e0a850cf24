/*
 * Carries the callback a reminder warning destination runs when its issue is resolved.
 * applyContract returns a copy whose callback is wrapped by the builder's onlyOnce.
 */
package com.meldalio.logbook.common.reminder.setting

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyOnce

data class ReminderWarningArgs(
    val onReminderWarningResolved: () -> Unit,
) : DestinationArgs, ArgsContract {
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = copy(
        onReminderWarningResolved = argsContract.onlyOnce(onReminderWarningResolved),
    )
}
