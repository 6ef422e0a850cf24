/*
 * Pairs the user-scoped ShouldShowDawnSwitchUseCase with its BridgeInstance, so that both are
 * exposed through the UserServiceBridge contract.
 */
package com.meldalio.logbook.feature.dawnswitch

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class ShouldShowDawnSwitchUseCaseBridge(
    override val userScopedInstance: ShouldShowDawnSwitchUseCase,
    override val bridgeInstance: BridgeInstance<ShouldShowDawnSwitchUseCase>,
) : UserServiceBridge<ShouldShowDawnSwitchUseCase>
