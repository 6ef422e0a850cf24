/*
 * Three nonce creation modes; the enum itself carries no behaviour.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

enum class NonceCreationMode {
    SET_TO_ZERO,
    SET_TO_ONE,
    INCREMENT_LAST,
}
