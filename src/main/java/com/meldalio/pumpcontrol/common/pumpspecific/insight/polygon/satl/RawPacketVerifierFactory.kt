/*
 * Builds a RawPacketVerifier from the properties of a given connection.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties

interface RawPacketVerifierFactory {
    fun create(connectionProperties: ConnectionProperties): RawPacketVerifier
}
