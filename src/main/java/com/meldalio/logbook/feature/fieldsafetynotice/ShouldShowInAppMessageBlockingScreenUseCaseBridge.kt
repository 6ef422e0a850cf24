/*
 * Pairs the user-scoped use case with a BridgeInstance of the same type, satisfying
 * UserServiceBridge through the two overridden constructor properties.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class ShouldShowInAppMessageBlockingScreenUseCaseBridge(
    override val userScopedInstance: ShouldShowInAppMessageBlockingScreenUseCase,
    override val bridgeInstance: BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase>,
) : UserServiceBridge<ShouldShowInAppMessageBlockingScreenUseCase>
