/*
 * Maps each data point value type to its registered code, throwing for sealed subtypes or
 * unregistered types.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.reflect.KClass

@InternalDawnApi
fun Registry.codes(dataPointValueTypes: List<KClass<out DataPointValue>>) =
    dataPointValueTypes.map { codeForDataType(it) }
