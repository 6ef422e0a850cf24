package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference

import kotlin.reflect.KClass

/**
 * Internal utility class that gathers the properties needed to determine duplication.
 */
private data class DuplicationId(
    val sourceReference: SourceReference,
    val dataType: KClass<out DataPointValue>,
)
