/*
 * Holds the service id and the peer's service version for the prepare command.
 * AlServicePrepareSpec writes them as three bytes, with no hash.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

data class AlServicePrepareRequest(
    val serviceId: ServiceId,
    val peerServiceVersion: ServiceVersion,
)
