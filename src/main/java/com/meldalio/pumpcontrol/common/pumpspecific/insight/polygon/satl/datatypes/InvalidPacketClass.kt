package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

/**
 * Marker for an invalid packet.
 *
 * An invalid packet carries no data, so a single `object` is used.
 */
internal object InvalidPacketClass
