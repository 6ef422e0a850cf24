package com.quanoto.rmf.dawn

import datapoint.ClientDataPointId

/**
 * This exception is thrown when a requested [DataPoint] does not exist
 * @param ids the [Iterable] set of invalid [ClientDataPointId]s that cause the exception
 */
class DataPointNotExistingException(val ids: Iterable<ClientDataPointId>) :
    DawnException("DataPoint these IDs don't exist.\nid: $ids")
