/*
 * Pairs the user-scoped normalizer with a BridgeInstance of the same type and exposes both through
 * UserServiceBridge.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class HypoNormalizerUseCaseBridge(
    override val userScopedInstance: HypoNormalizerUseCase,
    override val bridgeInstance: BridgeInstance<HypoNormalizerUseCase>,
) : UserServiceBridge<HypoNormalizerUseCase>
