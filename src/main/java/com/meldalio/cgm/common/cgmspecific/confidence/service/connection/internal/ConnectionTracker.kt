/*
 * Turns connection state changes into two tracking events: one when a connection is established,
 * with the time since the first connecting state and the number of connect attempts, and one when
 * it closes, with how long it stayed open. onStateChanged drops repeats of the last state and
 * dispatches to private handlers that share the start time, attempt count and open connection,
 * while reset clears all of them. All other DeviceTracker calls go to the wrapped tracker.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal

import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.entity.connection.ConnectionState.CONNECTED
import com.meldalio.cgm.common.entity.connection.ConnectionState.CONNECTING
import com.meldalio.cgm.common.entity.connection.ConnectionState.DISCONNECTED
import com.meldalio.cgm.common.entity.connection.ConnectionState.DISCONNECTING
import com.meldalio.cgm.common.tracking.DeviceTracker
import com.meldalio.monitoring.track.TrackingBucket.SERVICE_DELIVERY
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.ZonedDateTime

class ConnectionTracker internal constructor(
    deviceTracker: DeviceTracker,
) : DeviceTracker by deviceTracker {

    private var connectionStart: ZonedDateTime? = null
    private var lastState: ConnectionState? = null
    private var openConnection: OpenConnection? = null
    private var connectAttempts = 0

    private fun connected() {
        val now = CurrentTime.getNowZonedDateTime()
        // Without a prior CONNECTING the start is now, so the connect time reports 0.
        val start = connectionStart ?: now
        val tracker = withCurrentDeviceInfo() // device info as of the established connection
        openConnection = OpenConnection(
            established = now,
            deviceTracker = tracker,
        )
        // The arguments are reversed, so abs turns a start of 10:00:00 and now of 10:00:03 from -3
        // s into 3000 ms.
        val connectTime = Duration.between(now, start).abs()
        val attempts = connectAttempts
        tracker.trackWithDeviceInfo(
            "CGMGC - Connection Established",
            arrayOf(SERVICE_DELIVERY),
        ) {
            put("timeToConnectMillis", connectTime.toMillis())
            put("connectAttempts", attempts)
        }
        connectionStart = null
        connectAttempts = 0
    }

    private fun connecting() {
        if (connectionStart == null) {
            connectionStart = CurrentTime.getNowZonedDateTime()
        }
        // Counts only changes into CONNECTING, so CONNECTING, DISCONNECTED, CONNECTING reports 2
        // attempts.
        connectAttempts++
    }

    private fun disconnected() {
        // A failed attempt tracks nothing here and keeps the start time and attempt count for the
        // next CONNECTED.
        val connection = openConnection ?: return
        val disconnectTime = CurrentTime.getNowZonedDateTime()
        val duration = Duration.between(connection.established, disconnectTime).abs()
        connection.deviceTracker.trackWithDeviceInfo(
            "CGMGC - Connection Closed",
            arrayOf(SERVICE_DELIVERY),
        ) {
            put("connectionDurationMillis", duration.toMillis())
        }
        openConnection = null
    }

    @Synchronized
    internal fun onStateChanged(state: ConnectionState) {
        if (state == lastState) return
        lastState = state
        when (state) {
            CONNECTING -> connecting()
            CONNECTED -> connected()
            DISCONNECTED -> disconnected()
            DISCONNECTING -> { } // noop
        }
    }

    @Synchronized
    internal fun reset() {
        // Clears an open connection without tracking a closed event.
        connectionStart = null
        openConnection = null
        connectAttempts = 0
        lastState = null
    }

    data class OpenConnection(
        val established: ZonedDateTime,
        val deviceTracker: DeviceTracker,
    )
}
