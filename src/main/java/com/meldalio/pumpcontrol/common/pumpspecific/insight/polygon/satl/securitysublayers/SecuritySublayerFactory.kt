/*
 * Chooses a sublayer for a security mode and a direction, so sending and receiving can use
 * separate instances.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.SecurityMode

interface SecuritySublayerFactory {
    fun create(
        securityMode: SecurityMode,
        direction: CommunicationDirection
    ): SecuritySublayer
}
