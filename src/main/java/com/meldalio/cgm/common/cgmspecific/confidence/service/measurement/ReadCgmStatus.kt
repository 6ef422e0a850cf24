/*
 * Reads the CGM status by passing straight through to the cgm property's readCgmStatus.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.status.CgmStatus
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

suspend fun ConfidenceController.readCgmStatus(): CgmStatus = cgm.readCgmStatus()
