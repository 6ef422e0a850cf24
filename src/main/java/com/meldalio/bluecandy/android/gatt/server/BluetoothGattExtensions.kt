/*
 * Builds library ids and server templates from Android GATT service, characteristic and descriptor
 * objects. A service template walks its characteristics, and each characteristic walks its
 * descriptors. Every platform object is paired with the specification entry of the same UUID from
 * the given ServerDefinition.
 */
package com.meldalio.bluecandy.android.gatt.server

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.server.ServerCharacteristicTemplate
import com.meldalio.bluecandy.api.gatt.server.ServerDescriptorTemplate
import com.meldalio.bluecandy.api.gatt.server.ServerServiceTemplate
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

@InternalBluecandyApi
val BluetoothGattService.id: Service.Id
    get() = Service.Id(uuid, instanceId)

@InternalBluecandyApi
fun BluetoothGattService.toTemplate(
    definition: ServerDefinition
): ServerServiceTemplate {
    val serviceId = this.id
    val characteristics: List<ServerCharacteristicTemplate>
    // first picks the earliest definition entry with this UUID and throws NoSuchElementException
    // if there is none, so the definition must cover every characteristic the service holds.
    characteristics = this.characteristics.map { characteristic ->
        val specification = definition.characteristics.first { it.uuid == characteristic.uuid }
        characteristic.toTemplate(serviceId, specification)
    }
    return ServerServiceTemplate(
        id = serviceId,
        specification = definition,
        characteristics = characteristics,
    )
}

@InternalBluecandyApi
val BluetoothGattCharacteristic.id: Characteristic.Id
    get() = Characteristic.Id(service.id, uuid, instanceId)

@InternalBluecandyApi
val BluetoothGattDescriptor.id: Descriptor.Id
    get() = Descriptor.Id(characteristic.id, uuid)

@InternalBluecandyApi
fun BluetoothGattCharacteristic.toTemplate(
    serviceId: Service.Id,
    specification: CharacteristicSpecification
): ServerCharacteristicTemplate {
    // Uses the passed service id instead of the id property, so every id in the template nests
    // under the caller's service id.
    val characteristicId = Characteristic.Id(serviceId, uuid, instanceId)

    // Descriptor ids hold only the characteristic id and UUID, and this specification lookup
    // throws like the characteristic one when no UUID matches.
    val descriptors = this.descriptors.map { descriptor ->
        val descriptorSpecification = specification.descriptors.first { it.uuid == descriptor.uuid }
        val descriptorId = Descriptor.Id(characteristicId, descriptor.uuid)
        ServerDescriptorTemplate(
            id = descriptorId,
            specification = descriptorSpecification,
        )
    }

    return ServerCharacteristicTemplate(
        id = characteristicId,
        specification = specification,
        descriptors = descriptors,
    )
}
