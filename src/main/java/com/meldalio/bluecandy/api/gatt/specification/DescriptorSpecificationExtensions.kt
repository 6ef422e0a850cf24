/*
 * Type checks for descriptor capabilities, exposed to Java as static methods of
 * DescriptorSpecificationKt, ignoring type arguments.
 */
@file:JvmName("DescriptorSpecificationKt")

package com.meldalio.bluecandy.api.gatt.specification

public fun DescriptorSpecification.isReadable(): Boolean =
    this is DescriptorSpecification.Readable<*>

public fun DescriptorSpecification.isWritable(): Boolean =
    this is DescriptorSpecification.Writable<*>
