package com.quanoto.rmf.dawn

/**
 * This exception is thrown, when a [DataPoint] is added to DAWN, but a [DataPoint] meta value
 * with the same metaTypeCode already exists
 */
class DataPointMetaTypeCodeDuplicatedError(moreInfo: String) :
    DawnException("DataPoint meta value already exists: $moreInfo")
