/*
 * Holds the three callbacks that the migration coordinator calls when the user goes to delete the
 * account, cancels the migration or completes it.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive

internal data class AccuChekAccountMigrationArgs(
    val onGoToDeleteAccount: () -> Unit,
    val onMigrationCancelled: () -> Unit,
    val onMigrationCompleted: () -> Unit,
) : DestinationArgs, ArgsContract {

    /**
     * Only the delete-account callback is passed through onlyIfActive; copy keeps the cancel and
     * complete callbacks unchanged.
     */
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = copy(
        onGoToDeleteAccount = argsContract.onlyIfActive(onGoToDeleteAccount),
    )
}
