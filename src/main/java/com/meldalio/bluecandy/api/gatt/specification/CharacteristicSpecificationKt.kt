/*
 * Capability checks for characteristic specs, each an is-test against one marker interface of
 * CharacteristicSpecification. A spec counts as readable, writable, notifiable, indicatable or
 * CCCD-configurable exactly when its class implements that interface, whatever its type argument.
 */
@file:JvmName("CharacteristicSpecificationKt")

package com.meldalio.bluecandy.api.gatt.specification

public fun CharacteristicSpecification.isCccdConfigurable(): Boolean {
    return this is CharacteristicSpecification.CccdConfigurable<*>
}

/**
 * Inlined, so the type test is copied into each caller; the suppression silences the warning that
 * inlining gains nothing here.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun CharacteristicSpecification.isIndicatable(): Boolean {
    return this is CharacteristicSpecification.Indicatable<*>
}

public fun CharacteristicSpecification.isNotifiable(): Boolean {
    return this is CharacteristicSpecification.Notifiable<*>
}

public fun CharacteristicSpecification.isReadable(): Boolean {
    return this is CharacteristicSpecification.Readable<*>
}

public fun CharacteristicSpecification.isWritable(): Boolean {
    return this is CharacteristicSpecification.Writable<*>
}
