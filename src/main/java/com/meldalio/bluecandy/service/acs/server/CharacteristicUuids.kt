/*
 * Pairs a service UUID with one of its characteristic UUIDs.
 */
package com.meldalio.bluecandy.service.acs.server

import java.util.UUID

data class CharacteristicUuids(
    val serviceUuid: UUID,
    val characteristicUuid: UUID,
)
