/*
 * Packet of type A_VERI_DISPLAY_RES whose payload defaults to an empty array.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType

class AVeriDisplayRes(payload: UByteArray = UByteArray(0)) :
    Packet(MessageType.A_VERI_DISPLAY_RES, payload)
