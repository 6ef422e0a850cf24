package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointValue

import kotlin.reflect.KClass

/**
 * Returns all valid [EncodedTypeCode]s for the [DataPointValue] [KClass]es.
 *
 * @param dataPointValueTypes for which you want to retrieve the list of [EncodedTypeCode]s.
 *
 * @return list of [EncodedTypeCode] for each of the given [KClass]es.
 */
@InternalDawnApi
fun Registry.codes(dataPointValueTypes: List<KClass<out DataPointValue>>): List<EncodedTypeCode> =
	dataPointValueTypes.map { codeForDataType(it) }
