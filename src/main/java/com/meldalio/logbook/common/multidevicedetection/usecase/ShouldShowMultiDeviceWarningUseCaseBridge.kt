/*
 * Pairs the user-scoped ShouldShowMultiDeviceWarningUseCase with its BridgeInstance to satisfy
 * UserServiceBridge, and adds no behaviour of its own.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class ShouldShowMultiDeviceWarningUseCaseBridge(
    override val userScopedInstance: ShouldShowMultiDeviceWarningUseCase,
    override val bridgeInstance: BridgeInstance<ShouldShowMultiDeviceWarningUseCase>,
) : UserServiceBridge<ShouldShowMultiDeviceWarningUseCase>
