/*
 * Wraps a UUID as a typed pump identifier whose string form is the bare UUID.
 */
package com.meldalio.pumpcontrol.common.entity.pump

import java.util.UUID

data class PumpId(val uuid: UUID) {
    override fun toString() = uuid.toString()
}
