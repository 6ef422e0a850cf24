package com.quanoto.rmf.dawn.datapoint

/**
 * Constructs a reference to a chunk of un-pre-processed
 * data that was used to create a [DataPoint]
 */
data class SourceReference(val type: SourceType, val instance: String, val reference: String)
