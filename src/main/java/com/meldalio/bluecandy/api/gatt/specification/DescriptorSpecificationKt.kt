/*
 * Inline capability checks for descriptor specs, each an is-test against DescriptorSpecification's
 * sealed Readable or Writable marker.
 */
@file:JvmName("DescriptorSpecificationKt")

package com.meldalio.bluecandy.api.gatt.specification

@Suppress("NOTHING_TO_INLINE")
public inline fun DescriptorSpecification.isReadable(): Boolean {
    return this is DescriptorSpecification.Readable<*>
}

@Suppress("NOTHING_TO_INLINE")
public inline fun DescriptorSpecification.isWritable(): Boolean {
    return this is DescriptorSpecification.Writable<*>
}
