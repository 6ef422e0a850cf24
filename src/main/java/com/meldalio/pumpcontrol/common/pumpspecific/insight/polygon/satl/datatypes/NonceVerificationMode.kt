/*
 * Three nonce verification modes, passed to NonceVerifier.verify alongside a Nonce.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

enum class NonceVerificationMode {
    EXPECT_ZERO,
    EXPECT_ONE,
    COMPARE_TO_CONNECTION_PROPERTIES,
}
