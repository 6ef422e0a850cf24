/*
 * Checks a communication id sent by the pump against the mode the caller picks, and reads the id
 * stored in the connection properties only in compare mode.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.CommunicationIdVerificationMode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.CommunicationIdVerificationMode.ALLOW_ANY
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.CommunicationIdVerificationMode.COMPARE_TO_CONNECTION_PROPERTIES
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.CommunicationIdVerificationMode.EXPECT_ZERO
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.CommunicationIdVerifier

class ConnectionPropertiesCommunicationIdVerifier(private val connectionProperties: ConnectionProperties) : CommunicationIdVerifier {

    override fun verify(verificationMode: CommunicationIdVerificationMode, communicationId: UInt): Boolean {
        return when (verificationMode) {
            // Only zero passes, so any nonzero id is rejected.
            EXPECT_ZERO -> communicationId == 0u
            ALLOW_ANY -> true
            // Only an exact match with the stored id passes, for example 42 against a stored 42;
            // if no id is stored yet, checkNotNull throws IllegalStateException instead of
            // returning false.
            COMPARE_TO_CONNECTION_PROPERTIES -> {
                checkNotNull(connectionProperties.communicationId) { "No communicationId set" }.let {
                    communicationId == it
                }
            }
        }
    }
}
