/*
 * Carries what the pump returns from the activate command: a service id and the pump's version of
 * that service.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

data class AlServiceActivateResponse(
    val serviceId: ServiceId,
    val pumpServiceVersion: ServiceVersion,
)
