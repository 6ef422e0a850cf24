/*
 * Rejects an update built against a stale DataPoint, exposing the rejected update and the existing
 * DataPoint it would overwrite.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue

class DataPointUpdateOutdatedException(
    val update: UpdateDataPoint,
    val existingDataPoint: DataPoint<DataPointValue>,
) : DawnException("The DataPoint has been updated since the UpdateDataPoint was created. Applying the update would overwrite the changed data.\nid: ${update.id}")
