package com.meldalio.cgm.common.entity.cgm

import java.util.UUID

/**
 * Wraps a UUID as a CGM identifier; toString yields just the UUID text.
 */
data class CgmId(val uuid: UUID) {
    override fun toString(): String = uuid.toString()
}
