package com.quanoto.rmf.dawn.integrity

import com.meldalio.dawn.integrity.Integrity

import com.quanoto.rmf.dawn.DawnException
import com.quanoto.rmf.dawn.SerializationFormatException

import app.datapoint2.CorruptionStage

import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * This exception is thrown when internal integrity check is not successful.
 */
data class DawnIntegrityException(
    val dataPointId: DataPointId,
    val corruptionStage: CorruptionStage,
    override val cause: SerializationFormatException?
) : DawnException("Integrity cannot be verified: dataPointId: $dataPointId, corruptionStage: $corruptionStage.", cause)
