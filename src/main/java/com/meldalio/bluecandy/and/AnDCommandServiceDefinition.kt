/*
 * Marks the command characteristic as required for the protocol that uses this definition.
 */
package com.meldalio.bluecandy.and

import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition

internal object AnDCommandServiceDefinition: ServiceDefinition(
    serviceSpecification = AnDCommandService
) {
    val andCommand by requires(AnDCommandService.commandCharacteristic)
}
