/*
 * Carries metadata as encoded data, told apart by its code.
 */
package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.serialization.EncodedData

data class UnknownMeta internal constructor(
    internal val encodedData: EncodedData
) : MetaValue
