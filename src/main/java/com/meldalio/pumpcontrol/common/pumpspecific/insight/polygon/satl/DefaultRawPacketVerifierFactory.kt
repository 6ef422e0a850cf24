/*
 * Builds a DefaultRawPacketVerifier for one connection, tying the nonce, communication ID and
 * security sublayer checks to the given connection properties.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.DefaultSecuritySublayerFactory

internal class DefaultRawPacketVerifierFactory : RawPacketVerifierFactory {
    override fun create(connectionProperties: ConnectionProperties): RawPacketVerifier {
        // A single serializer instance is shared by the verifier and the sublayer factory, so both
        // read headers the same way.
        val headerSerializer = DefaultPacketHeaderSerializer()

        return DefaultRawPacketVerifier(
            headerSerializer,
            ConnectionPropertiesNonceVerifier(connectionProperties),
            ConnectionPropertiesCommunicationIdVerifier(connectionProperties),
            DefaultSecuritySublayerFactory(connectionProperties, headerSerializer)
        )
    }
}
