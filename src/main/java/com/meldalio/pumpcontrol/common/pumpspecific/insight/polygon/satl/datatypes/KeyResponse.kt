package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

/**
 * Holds the verification code of a key response.
 */
data class KeyResponse(
    val verificationCode: String,
) {
}
