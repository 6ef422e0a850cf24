/*
 * Functional interface, so a lambda can implement verify for a mode and UInt ID.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

internal fun interface CommunicationIdVerifier {
    fun verify(verificationMode: CommunicationIdVerificationMode, communicationId: UInt): Boolean
}
