/*
 * Thrown when a DataPoint from the same source already exists.
 */
package com.meldalio.dawn

class DataPointSourceDuplicatedException(
    moreInfo: String,
    cause: Throwable? = null
) : DawnException("DataPoint from same source already exists: $moreInfo", cause)
