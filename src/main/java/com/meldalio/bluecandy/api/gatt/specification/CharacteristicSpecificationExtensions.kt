/*
 * Reports a characteristic specification's capabilities through plain type checks, so one
 * specification can answer true to several checks. JvmName exposes these to Java as static methods
 * of CharacteristicSpecificationKt.
 */
@file:JvmName("CharacteristicSpecificationKt")

package com.meldalio.bluecandy.api.gatt.specification

/**
 * The star projection matches the interface whatever its type argument.
 */
public fun CharacteristicSpecification.isCccdConfigurable(): Boolean =
    this is CharacteristicSpecification.CccdConfigurable<*>

public fun CharacteristicSpecification.isIndicatable(): Boolean =
    this is CharacteristicSpecification.Indicatable<*>

public fun CharacteristicSpecification.isNotifiable(): Boolean =
    this is CharacteristicSpecification.Notifiable<*>

public fun CharacteristicSpecification.isReadable(): Boolean =
    this is CharacteristicSpecification.Readable<*>

public fun CharacteristicSpecification.isWritable(): Boolean =
    this is CharacteristicSpecification.Writable<*>
