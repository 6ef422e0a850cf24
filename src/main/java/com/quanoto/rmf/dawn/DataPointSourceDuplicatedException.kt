package com.quanoto.rmf.dawn

/**
 * This exception is thrown, when a [DataPoint] is trying to be added to DAWN, but another [DataPoint]
 * from same source already exists
 */
class DataPointSourceDuplicatedException(moreInfo: String, previous: Exception? = null) :
    DawnException("DataPoint from same source already exists: $moreInfo", previous)
