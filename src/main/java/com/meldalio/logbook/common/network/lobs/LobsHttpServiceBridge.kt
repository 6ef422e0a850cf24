/*
 * Pairs a user-scoped LobsHttpService with its bridge instance so that it meets the
 * UserServiceBridge contract.
 */
package com.meldalio.logbook.common.network.lobs

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class LobsHttpServiceBridge(
    override val userScopedInstance: LobsHttpService,
    override val bridgeInstance: BridgeInstance<LobsHttpService>
) : UserServiceBridge<LobsHttpService>
