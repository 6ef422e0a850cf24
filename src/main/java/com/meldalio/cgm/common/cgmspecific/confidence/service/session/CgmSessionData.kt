/*
 * Device-information values that ConfidenceSessionService copies into each SessionData it emits.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.session

import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

/**
 * confwareRevision and pnpId are nullable and passed on unchanged.
 */
internal data class CgmSessionData(
    val manufacturerName: String,
    val modelName: String,
    val modelNumber: String,
    val serialNumber: String,
    val hardwareRevision: String,
    val softwareRevision: String,
    val confwareRevision: String?,
    val systemId: SystemId,
    val pnpId: PnPId?
)
