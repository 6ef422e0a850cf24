/*
 * Holds the user-scoped refresh use case together with its BridgeInstance so it can be exposed as
 * a UserServiceBridge; the class adds no behavior of its own.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class RefreshAllRemotePatientMonitoringDataUseCaseBridge(
  override val userScopedInstance: RefreshAllRemotePatientMonitoringDataUseCase,
  override val bridgeInstance: BridgeInstance<RefreshAllRemotePatientMonitoringDataUseCase>,
) : UserServiceBridge<RefreshAllRemotePatientMonitoringDataUseCase>
