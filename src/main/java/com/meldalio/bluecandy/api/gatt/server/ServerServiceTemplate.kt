/*
 * Value-typed description of a service to build: its id, specification and characteristic
 * templates.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

public data class ServerServiceTemplate(
    val id: Service.Id,
    val specification: ServerDefinition,
    val characteristics: List<ServerCharacteristicTemplate>,
)
