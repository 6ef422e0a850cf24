/*
 * Reads the current time offset by fetching a full CGM status and keeping only its timeOffset
 * field.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

suspend fun ConfidenceController.readTimeOffset(): TimeOffset = cgm.readCgmStatus().timeOffset
