package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ProtocolVersion

/**
 * Currently, all protocol versions with major version 1 are compatible.
 */
internal val ProtocolVersion.isCompatible: Boolean
    get() = major == 1u
