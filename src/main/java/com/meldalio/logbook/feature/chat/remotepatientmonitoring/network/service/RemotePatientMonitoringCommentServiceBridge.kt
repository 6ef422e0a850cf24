/*
 * Holds a user-scoped comment service and a BridgeInstance of the same type to satisfy
 * UserServiceBridge. The class adds no logic of its own.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class RemotePatientMonitoringCommentServiceBridge(
    override val userScopedInstance: RemotePatientMonitoringCommentService,
    override val bridgeInstance: BridgeInstance<RemotePatientMonitoringCommentService>,
) : UserServiceBridge<RemotePatientMonitoringCommentService>
