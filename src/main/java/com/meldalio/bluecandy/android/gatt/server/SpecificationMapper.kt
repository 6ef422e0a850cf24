/*
 * Converts the library's specification objects into Android GATT objects. A service definition
 * becomes a primary service, each of its characteristic specifications becomes a characteristic,
 * and each of their descriptor specifications becomes a descriptor. Property and permission bits
 * are OR-ed together from the marker interfaces a specification implements, so one object can gain
 * several.
 */
package com.meldalio.bluecandy.android.gatt.server

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService

import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

internal fun CharacteristicSpecification.toBtCharacteristic(): BluetoothGattCharacteristic {
    var properties = 0
    var permissions = 0

    // Example: a Readable and Notifiable spec whose reading bond requirement is BOND_REQUIRED
    // yields properties READ|NOTIFY and permissions READ_ENCRYPTED only; any other requirement
    // value gives plain READ.
    if (this is CharacteristicSpecification.Readable<*>) {
        properties = properties or BluetoothGattCharacteristic.PROPERTY_READ
        permissions =
            permissions or if (this.readingBondRequirement != BondRequirement.BOND_REQUIRED) {
                BluetoothGattCharacteristic.PERMISSION_READ
            } else {
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED
            }
    }
    if (this is CharacteristicSpecification.Writable<*>) {
        properties = properties or BluetoothGattCharacteristic.PROPERTY_WRITE
        permissions =
            permissions or if (this.writingBondRequirement != BondRequirement.BOND_REQUIRED) {
                BluetoothGattCharacteristic.PERMISSION_WRITE
            } else {
                BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED
            }
    }
    // Notify and indicate add properties but no permissions, so a spec with only these gets
    // permissions 0.
    if (this is CharacteristicSpecification.Notifiable<*>) {
        properties = properties or BluetoothGattCharacteristic.PROPERTY_NOTIFY
    }
    if (this is CharacteristicSpecification.Indicatable<*>) {
        properties = properties or BluetoothGattCharacteristic.PROPERTY_INDICATE
    }
    return BluetoothGattCharacteristic(
        uuid,
        properties,
        permissions,
    ).apply {
        this@toBtCharacteristic.descriptors.forEach {
            addDescriptor(it.toBtDescriptor())
        }
    }
}

internal fun DescriptorSpecification.toBtDescriptor(): BluetoothGattDescriptor {
    var permissions = 0
    // Descriptors have no bond requirement here, so their read and write permissions are always
    // the unencrypted ones.
    if (this is DescriptorSpecification.Readable<*>) {
        permissions = permissions or BluetoothGattDescriptor.PERMISSION_READ
    }
    if (this is DescriptorSpecification.Writable<*>) {
        permissions = permissions or BluetoothGattDescriptor.PERMISSION_WRITE
    }
    return BluetoothGattDescriptor(
        uuid,
        permissions,
    )
}

internal fun ServerDefinition.toBtService(): BluetoothGattService {
    // Every service is built as primary; no secondary or included services are produced.
    return BluetoothGattService(
        uuid,
        BluetoothGattService.SERVICE_TYPE_PRIMARY
    ).apply {
        this@toBtService.characteristics.forEach { characteristic ->
            addCharacteristic(characteristic.toBtCharacteristic())
        }
    }
}
