package data.source

import app.time.Timestamp
import datamodel.DataPoint
import sync.ChangeIndex

/**
 * Result of a query for Data Points
 * @param maxModifiedAt maximum modified time any data point in [items]
 * @param maxChangeIndex maximum change index any data point in [items]
 */
data class ModifiedDataPointsResult(
    val items: List<DataPoint>,
    val maxChangeIndex: ChangeIndex?,
    val maxModifiedAt: Timestamp?
)
