/*
 * Reports DataPoint IDs that could not be found, keeping the ids accessible.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.DawnException

import com.quanoto.rmf.dawn.datapoint.DataPointId

class DataPointNotExistingException(
    val ids: Iterable<DataPointId>,
) : DawnException("DataPoint these IDs don't exist.\nid: $ids")
