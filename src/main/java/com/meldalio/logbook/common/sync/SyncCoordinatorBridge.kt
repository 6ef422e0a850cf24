/*
 * Pairs a user-scoped SyncCoordinator with its BridgeInstance to satisfy UserServiceBridge, adding
 * no behaviour of its own.
 */
package com.meldalio.logbook.common.sync

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

public class SyncCoordinatorBridge(
    override val userScopedInstance: SyncCoordinator,
    override val bridgeInstance: BridgeInstance<SyncCoordinator>
) : UserServiceBridge<SyncCoordinator>
