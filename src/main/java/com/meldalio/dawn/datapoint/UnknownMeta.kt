/*
 * Metadata held as raw EncodedData; its code must be unique within a Meta.
 */
package com.meldalio.dawn.datapoint

import com.quanoto.rmf.dawn.serialization.EncodedData

public data class UnknownMeta(internal val encodedData: EncodedData) : MetaValue
