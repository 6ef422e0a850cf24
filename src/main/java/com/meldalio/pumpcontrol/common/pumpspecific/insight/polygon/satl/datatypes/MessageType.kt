package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.FixedLengthPacketVerifier

// common verifier for packets without payload
internal val zeroLengthPacketVerifier = FixedLengthPacketVerifier(0)
