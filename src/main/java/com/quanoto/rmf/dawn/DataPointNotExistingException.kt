package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * This exception is thrown when a requested [DataPoint] does not exist
 * @param ids the [Iterable] set of invalid [DataPointId]s that cause the exception
 */
class DataPointNotExistingException(val ids: Iterable<DataPointId>) :
    DawnException("DataPoint these IDs don't exist.\nid: $ids")
