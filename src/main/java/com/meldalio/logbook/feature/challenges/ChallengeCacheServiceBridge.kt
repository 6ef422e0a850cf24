/*
 * Pairs a user-scoped challenge cache service with its bridge instance through the user service
 * bridge interface.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class ChallengeCacheServiceBridge(
    override val userScopedInstance: ChallengeCacheService,
    override val bridgeInstance: BridgeInstance<ChallengeCacheService>,
) : UserServiceBridge<ChallengeCacheService>
