/*
 * Derives two flags from a protocol version's major number; major 2 means ALS is available but the
 * version is not compatible.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ProtocolVersion

internal val ProtocolVersion.isALSAvailable
    get() = major >= 2U

internal val ProtocolVersion.isCompatible
    get() = major == 1U
