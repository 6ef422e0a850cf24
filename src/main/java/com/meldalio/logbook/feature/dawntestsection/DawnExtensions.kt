/*
 * Helpers that pull the client-side data point out of any Dawn query item and map data types to
 * Kotlin classes through the encoding registry. Both clientDataPoint and getDataType branch over
 * the same three item kinds. getDataType then encodes the point's value only to read its type
 * code, which the registry turns back into a class.
 */
package com.meldalio.logbook.feature.dawntestsection

import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry
import com.quanoto.rmf.dawn.QueryItem.Invalid.Conflict
import com.quanoto.rmf.dawn.QueryItem as DawnDataPointRecord
import com.quanoto.rmf.dawn.QueryItem.Valid as SourceHolder
import com.quanoto.rmf.dawn.QueryItem.Invalid.Unknown

internal fun DawnDataPointRecord<*>.clientDataPoint(): DataPoint<*> = when (this) {
    is SourceHolder -> dataPoint
    is Conflict -> clientDataPoint
    is Unknown -> dataPoint
}

/**
 * Yields one class per registered type code, looked up through dataTypeByCode.
 */
internal fun EncodingRegistry.getAllDataTypes(): List<KClass<*>> =
    registeredDataTypeCodes.map { dataTypeByCode(it) }

internal fun DawnDataPointRecord<*>.getDataType(registry: EncodingRegistry): KClass<*> {
    val dataPoint = when (this) {
        is SourceHolder -> dataPoint
        is Conflict -> clientDataPoint
        is Unknown -> dataPoint
    }
    // UnknownData resolves straight to its own class without touching the registry; every other
    // value goes through encode first.
    val dataType = when (dataPoint.value) {
        is UnknownData -> UnknownData::class
        else -> registry.dataTypeByCode(registry.encode(dataPoint.value).code)
    }
    return dataType
}
