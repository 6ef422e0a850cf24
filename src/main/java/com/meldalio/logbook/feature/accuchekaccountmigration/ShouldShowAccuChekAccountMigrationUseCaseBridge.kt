/*
 * Pairs the user-scoped ShouldShowAccuChekAccountMigrationUseCase with its BridgeInstance,
 * exposing both through the UserServiceBridge contract, with no logic of its own.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class ShouldShowAccuChekAccountMigrationUseCaseBridge(
    override val userScopedInstance: ShouldShowAccuChekAccountMigrationUseCase,
    override val bridgeInstance: BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase>
) : UserServiceBridge<ShouldShowAccuChekAccountMigrationUseCase>
