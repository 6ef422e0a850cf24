package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState

internal class LaunchHistorySyncMapper {
    // A history sync is only launched while connected and the paired result succeeded.
    suspend operator fun invoke(
        value: Result<*>,
        state: ConnectionState
    ): PumpHubViewModel.Action.LaunchHistorySync? {
        // Any other connection state, or a failed result, gives null, so no LaunchHistorySync
        // action is produced.
        return if (state == ConnectionState.CONNECTED && value.isSuccess) {
            PumpHubViewModel.Action.LaunchHistorySync
        } else {
            null
        }
    }
}
