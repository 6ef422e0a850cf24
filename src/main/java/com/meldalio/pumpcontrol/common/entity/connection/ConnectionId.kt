/*
 * Wraps a UUID as a typed connection identifier whose string form is the bare UUID.
 */
package com.meldalio.pumpcontrol.common.entity.connection

import java.util.UUID

data class ConnectionId(val uuid: UUID) {
    override fun toString() = uuid.toString()
}
