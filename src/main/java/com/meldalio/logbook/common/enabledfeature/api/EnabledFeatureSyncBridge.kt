/*
 * Pairs a user-scoped feature sync instance with its bridge instance to fulfil the user service
 * bridge contract.
 */
package com.meldalio.logbook.common.enabledfeature.api

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class EnabledFeatureSyncBridge(
    override val userScopedInstance: EnabledFeatureSync,
    override val bridgeInstance: BridgeInstance<EnabledFeatureSync>
) : UserServiceBridge<EnabledFeatureSync>
