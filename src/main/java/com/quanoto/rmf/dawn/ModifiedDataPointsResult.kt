package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.Timestamp

/**
 * Collection of modified data points together with the highest change index and modification time among them.
 */
public data class ModifiedDataPointsResult<out T : DataPointValue>(
    public val items: List<QueryItem<T>>,
    public val maxChangeIndex: ChangeIndex?,
    public val maxModifiedAt: Timestamp?,
)
