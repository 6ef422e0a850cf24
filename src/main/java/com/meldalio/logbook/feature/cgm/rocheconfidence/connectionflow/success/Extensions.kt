/*
 * Provides two coroutine flow helpers: one emits the current time at a fixed interval until a
 * deadline, and the other turns a paired sensor's status stream into a stream of device states.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success

import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.StatusServiceProvider
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.delay
import java.time.ZonedDateTime
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

private fun getStatusFlow(confidence: PairedConfidence) =
    (confidence as StatusServiceProvider).statusService.status

/**
 * Emits the current time once per interval until [until] is reached.
 */
fun Duration.intervalUntil(until: ZonedDateTime) = flow {
    var now = CurrentTime.getNowZonedDateTime()
    // The time is read before the first check, so a deadline already passed emits nothing. For
    // example, with a one-minute interval and a deadline 2.5 minutes away, it emits three times.
    while (now < until) {
        emit(now)
        delay(this@intervalUntil)
        now = CurrentTime.getNowZonedDateTime()
    }
}

fun CgmGroundControl.readConfidenceDeviceState(cgmId: CgmId): Flow<DeviceState> = flow {
    // The lookup and the casts run each time the flow is collected, not when this function is
    // called. A sensor of another type throws at that point.
    val pairedConfidence = getPairedCgm(cgmId) as PairedConfidence
    emitAll(
        getStatusFlow(pairedConfidence)
    )
}.filterNotNull().map { it.deviceState }
