package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.api.gatt.dataconverters.DstOffset
import com.meldalio.bluecandy.api.gatt.dataconverters.TimeZone
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.CgmStatus
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.time.toDateTime
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.time.toZonedDateTime
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

class SessionStartTimeCache {

    private var cachedSessionStartTime = DEFAULT_CACHE

    suspend fun getSessionStartTime(controller: ConfidenceController): CgmSessionStartTime {
        // The cache stays valid for 24 hours after the server time it was stored with. The default
        // entry's epoch timestamp makes the first call always read the device.
        if (cachedSessionStartTime.isValid()) {
            return cachedSessionStartTime.sessionStartTime
        }

        val sessionStartTimeDevice = controller.continuousGlucoseMonitoringProtocol.readCgmStatus()
        val serverTimeNow = CurrentTime.nowZonedDateTime.withZoneSameInstant(ZoneOffset.UTC)
        var sessionStartTime = controller.continuousGlucoseMonitoringProtocol.readCgmSessionStartTime()
        val sessionRunTime = sessionStartTimeDevice.timeOffset.minutes
        // Start time plus run time in minutes is the device's idea of now, which is compared
        // against server time below.
        val serverTimeAtSessionStart = sessionStartTime.toServerTimeAt(sessionRunTime)

        if (sessionStartTimeDevice.isSessionStopped()) {
            // A stopped session is not touched on the device; a deviating start time is derived from the run time.
            if (serverTimeNow deviates serverTimeAtSessionStart) {
                sessionStartTime = calculateSessionStartTime(serverTimeNow, sessionRunTime)
            }
            cachedSessionStartTime = CachedSessionStartTime(sessionStartTime, serverTimeNow.toInstant())
            return cachedSessionStartTime.sessionStartTime
        }

        // If the device clock is more than a minute off, the running session gets the server time
        // as its new start time.
        if (serverTimeNow deviates serverTimeAtSessionStart) {
            // Example: a nano part of 600000000 adds 400000000 ns to reach the next full second.
            // Below half a second the value passes unchanged.
            val newSessionStartTime = serverTimeNow.roundToFullSeconds()
            controller.writeSessionStartTime(newSessionStartTime)

            val sessionStartTimeDeviceAfterSetup = controller.continuousGlucoseMonitoringProtocol.readCgmStatus()
            if (sessionStartTimeDeviceAfterSetup.isSessionStopped()) {
                // In some implementations the device will stop the session after time is set.
                // Having a time offset of 0 would imply we started the sessions now which is not true.
                // So, according to the CGM Spec, we should assume the session started some minutes before we set the time,
                // as given by the time offset the device reports with the stopped session.
                sessionStartTime = calculateSessionStartTime(serverTimeNow, sessionStartTimeDeviceAfterSetup.timeOffset.minutes)
            } else {
                // In some "well-behaved" implementations the sensor will not stop when you set the time, probably
                // as that would defy the purpose of the whole thing.
                // In these cases we have to read the session start time again to use its corrected out value for
                // further timestamp calculations (it would be off by whatever time it took to transfer the start
                // time from device to server).
                sessionStartTime = controller.continuousGlucoseMonitoringProtocol.readCgmSessionStartTime()
            }
        }

        // The cache timestamp is the server time read before any write, so validity counts from
        // then.
        cachedSessionStartTime = CachedSessionStartTime(sessionStartTime, serverTimeNow.toInstant())
        return cachedSessionStartTime.sessionStartTime
    }

    private infix fun ZonedDateTime.deviates(serverTimeAtSessionStart: ZonedDateTime): Boolean {
        // This is symmetric. Example: 90 seconds apart deviates, while exactly 60 seconds does
        // not.
        return (this - serverTimeAtSessionStart).abs() > Duration.ofMinutes(1)
    }

    private fun ZonedDateTime.roundToFullSeconds(): ZonedDateTime {
        return if (nano >= HALF_A_SECOND_IN_NANOS) plusNanos(ONE_SECOND_IN_NANOS - nano) else this
    }

    private fun CgmStatus.isSessionStopped(): Boolean =
        sensorStatus.contains(Status.SESSION_STOPPED)

    private fun CachedSessionStartTime.isValid(): Boolean {
        return Duration.between(timeStamp, CurrentTime.nowInstant) <= CACHE_VALIDITY
    }

    private fun CgmSessionStartTime.isSet(): Boolean {
        return dateTime != DEFAULT_START_TIME.dateTime &&
            timeZone == DEFAULT_START_TIME.timeZone &&
            dstOffset == DEFAULT_START_TIME.dstOffset
    }

    private fun CgmSessionStartTime.toServerTimeAt(sessionRunTime: UShort): ZonedDateTime {
        // An unset start time maps to the epoch, which is always more than a minute from now, so
        // it always counts as deviating.
        return if (isSet())
            toZonedDateTime().plusMinutes(sessionRunTime.toLong())
        else
            Instant.EPOCH.atZone(ZoneOffset.UTC)
    }

    /**
     * serverTimeNow is already in UTC, so the local date-time written with offset 0 stays
     * consistent with it.
     */
    private suspend fun ConfidenceController.writeSessionStartTime(serverTimeNow: ZonedDateTime) {
        continuousGlucoseMonitoringProtocol.writeCgmSessionStartTime(
            CgmSessionStartTime(
                dateTime = serverTimeNow.toLocalDateTime().toDateTime(),
                timeZone = TimeZone.Offset(0),
                dstOffset = DstOffset.DST_IS_NOT_KNOWN,
            )
        )
    }

    /**
     * Run time is in minutes. Example: now 10:00 UTC with run time 90 gives a start of 08:30 UTC.
     */
    private fun calculateSessionStartTime(serverTimeNow: ZonedDateTime, sessionRunTime: UShort): CgmSessionStartTime {
        return CgmSessionStartTime(
            dateTime = serverTimeNow.minusMinutes(sessionRunTime.toLong()).toLocalDateTime().toDateTime(),
            timeZone = TimeZone.Offset(0),
            dstOffset = DstOffset.DST_IS_NOT_KNOWN,
        )
    }

    data class CachedSessionStartTime(
        val sessionStartTime: CgmSessionStartTime,
        val timeStamp: Instant
    )

    companion object {
        private const val ONE_SECOND_IN_NANOS = 1000000000L
        private const val HALF_A_SECOND_IN_NANOS = 500000000L

        private val CACHE_VALIDITY = Duration.ofHours(24)

        private val DEFAULT_START_TIME = CgmSessionStartTime(
            dateTime = DateTime(
                year = 0u,
                month = 0u,
                day = 0u,
                hours = 0u,
                minutes = 0u,
                seconds = 0u,
            ),
            timeZone = TimeZone.fromOffsetMinutes(0),
            dstOffset = DstOffset.DST_IS_NOT_KNOWN,
        )

        /**
         * The epoch timestamp keeps this entry always older than the validity window, so it is
         * never served.
         */
        private val DEFAULT_CACHE = CachedSessionStartTime(DEFAULT_START_TIME, Instant.EPOCH)
    }
}
