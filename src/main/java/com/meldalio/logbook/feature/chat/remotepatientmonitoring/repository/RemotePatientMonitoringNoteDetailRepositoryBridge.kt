/*
 * Holds a note-detail repository in the shape UserServiceBridge requires: the user-scoped instance
 * together with a BridgeInstance for it, and no body of its own.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

internal class RemotePatientMonitoringNoteDetailRepositoryBridge(
    override val userScopedInstance: RemotePatientMonitoringNoteDetailRepository,
    override val bridgeInstance: BridgeInstance<RemotePatientMonitoringNoteDetailRepository>,
) : UserServiceBridge<RemotePatientMonitoringNoteDetailRepository>
