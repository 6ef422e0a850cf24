/*
 * Pairs the user-scoped consent use case with its bridge instance, which meets the
 * UserServiceBridge contract for that type.
 */
package com.meldalio.logbook.feature.mandatoryconsent

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class ShouldShowMandatoryConsentUseCaseBridge(
    override val userScopedInstance: ShouldShowMandatoryConsentUseCase,
    override val bridgeInstance: BridgeInstance<ShouldShowMandatoryConsentUseCase>,
) : UserServiceBridge<ShouldShowMandatoryConsentUseCase>
