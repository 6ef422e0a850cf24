/*
 * Derives the characteristic properties of a CharacteristicSpecification from its readable,
 * writable, notifiable and indicatable checks.
 */
@file:JvmName("CharacteristicKt")

package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.isIndicatable
import com.meldalio.bluecandy.api.gatt.specification.isNotifiable
import com.meldalio.bluecandy.api.gatt.specification.isReadable
import com.meldalio.bluecandy.api.gatt.specification.isWritable

/**
 * A new Properties is built on every access, with the four flags passed positionally in that
 * order.
 */
public val CharacteristicSpecification.characteristicProperties: Characteristic.Properties
  get() = Characteristic.Properties(isReadable(), isWritable(), isNotifiable(), isIndicatable())
