package com.meldalio.logbook.feature.dawntestsection

import com.meldalio.dawn.datapoint.UnknownData
import datamodel.DataPoint
import kotlin.reflect.KClass
import app.serialization.EncodingRegistry
import data.source.Conflict
import data.source.DawnDataPointRecord
import data.source.SourceHolder
import data.source.Unknown

/**
 * Exhaustive over record kinds, so a new kind must be handled here; a conflict yields its
 * client-side copy.
 */
internal fun DawnDataPointRecord.clientDataPoint(): DataPoint<*> = when (this) {
    is SourceHolder -> source
    is Conflict -> clientDataPoint
    is Unknown -> dataPoint
}

internal fun EncodingRegistry.getAllDataTypes(): List<KClass<*>> =
    codes.map { typeOf(it.code) }

internal fun DawnDataPointRecord.getDataType(registry: EncodingRegistry): KClass<*> {
    val dataPoint = when (this) {
        is SourceHolder -> source
        is Conflict -> clientDataPoint
        is Unknown -> dataPoint
    }
    // UnknownData skips the registry and reports its own class; any other value is encoded and its
    // code mapped back to a type.
    val dataType = when (dataPoint.value) {
        is UnknownData -> UnknownData::class
        else -> registry.typeOf(registry.encode(dataPoint.value).code)
    }
    return dataType
}
