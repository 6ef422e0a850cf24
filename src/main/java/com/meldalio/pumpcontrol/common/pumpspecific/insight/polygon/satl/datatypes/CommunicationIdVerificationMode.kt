/*
 * Three communication ID verification modes, passed to CommunicationIdVerifier.verify.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

enum class CommunicationIdVerificationMode {
    EXPECT_ZERO,
    ALLOW_ANY,
    COMPARE_TO_CONNECTION_PROPERTIES,
}
