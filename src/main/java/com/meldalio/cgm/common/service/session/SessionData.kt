/*
 * Immutable record of one CGM session, holding device identity and revision strings with the
 * session's start time, end time and expected runtime.
 */
package com.meldalio.cgm.common.service.session

import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId
import com.meldalio.cgm.common.entity.cgm.CgmId
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Equality and copy cover all thirteen fields; only confwareRevision and pnpId may be null, and
 * nothing here ties the expected runtime to the start and end times.
 */
public data class SessionData(
    val cgmId: CgmId,
    val manufacturerName: String,
    val modelName: String,
    val modelNumber: String,
    val serialNumber: String,
    val hardwareRevision: String,
    val softwareRevision: String,
    val confwareRevision: String?,
    val systemId: SystemId,
    val pnpId: PnPId?,
    val sessionStartTime: ZonedDateTime,
    val sessionEndTime: ZonedDateTime,
    val expectedSessionRuntime: Duration
)
