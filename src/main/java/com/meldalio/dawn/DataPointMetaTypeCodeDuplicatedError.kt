/*
 * Internal error reporting a duplicated DataPoint meta value, with detail text.
 */
package com.meldalio.dawn

internal class DataPointMetaTypeCodeDuplicatedError(
    moreInfo: String,
    cause: Throwable? = null
) : DawnException("DataPoint meta value already exists: $moreInfo", cause)
