/*
 * Turns a security mode and a direction into a sublayer that shares this factory's connection
 * properties and header serializer. Authenticated mode picks the device-to-pump or pump-to-device
 * key, builds a Twofish-128 cipher from it and wraps that cipher in counter mode with CBC-MAC.
 * Plain-text mode needs no key. Each call builds a new sublayer object.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers

import com.meldalio.crypto.AuthenticatingMode
import com.meldalio.crypto.ccm.CounterWithCbcMac
import com.meldalio.crypto.twofish.Twofish128
import com.meldalio.crypto.twofish.UByteArrayKey
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.PacketHeaderSerializer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.SecurityMode

class DefaultSecuritySublayerFactory(
    private val connectionProperties: ConnectionProperties,
    private val headerSerializer: PacketHeaderSerializer,
) : SecuritySublayerFactory {

    private fun createAuthenticating(authenticatingMode: AuthenticatingMode): AuthenticatingSecuritySublayer {
        return AuthenticatingSecuritySublayer(
            authenticatingMode = authenticatingMode,
            connectionProperties = connectionProperties,
            headerSerializer = headerSerializer,
        )
    }

    private fun createPlainText(): PlainTextSecuritySublayer {
        return PlainTextSecuritySublayer(
            connectionProperties = connectionProperties,
            headerSerializer = headerSerializer
        )
    }

    override fun create(
        securityMode: SecurityMode,
        direction: CommunicationDirection
    ): SecuritySublayer {
        return when (securityMode) {
            SecurityMode.AUTHENTICATED -> {
                // Each direction uses its own key
                val key = when (direction) {
                    CommunicationDirection.DEVICE_PUMP -> connectionProperties.keyDp
                    CommunicationDirection.PUMP_DEVICE -> connectionProperties.keyPd
                }
                // The key is read and a new cipher is built on every create call, so a later call
                // picks up whatever key connectionProperties holds at that moment.
                val twofish = Twofish128(UByteArrayKey(key))
                createAuthenticating(CounterWithCbcMac(twofish))
            }

            // Direction is ignored here because the plain-text sublayer uses no key.
            SecurityMode.PLAIN_TEXT -> createPlainText()
        }
    }
}
