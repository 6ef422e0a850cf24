/*
 * Pairs a user-scoped CardRefresh with its bridge instance to implement UserServiceBridge for that
 * type.
 */
package com.meldalio.logbook.common

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class CardRefreshBridge(
    override val userScopedInstance: CardRefresh,
    override val bridgeInstance: BridgeInstance<CardRefresh>
): UserServiceBridge<CardRefresh>
