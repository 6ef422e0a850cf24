/*
 * A three-part unsigned version whose toString prints it as, for example, 2.1.0.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

data class ProtocolVersion(
    val major: UInt,
    val minor: UInt,
    val patch: UInt,
) {
    override fun toString(): String = "$major.$minor.$patch"
}
