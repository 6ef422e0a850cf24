/*
 * Builds the API's descriptor properties from a specification by copying its readable and writable
 * checks. JvmName sets the generated class name to DescriptorKt.
 */
@file:JvmName("DescriptorKt")

package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification
import com.meldalio.bluecandy.api.gatt.specification.isReadable
import com.meldalio.bluecandy.api.gatt.specification.isWritable

internal val DescriptorSpecification.descriptorProperties
    get() = com.meldalio.bluecandy.api.gatt.access.Descriptor.Properties(
        readable = isReadable(),
        writable = isWritable()
    )
