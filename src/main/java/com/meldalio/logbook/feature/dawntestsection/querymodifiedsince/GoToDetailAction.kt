/*
 * Callable that, when run, passes a result record's data point id, start time and data type to the
 * view model's onGoToDetail callback.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import data.source.DawnDataPointRecord
import datamodel.DataPointId

internal class GoToDetailAction(
    private val model: QueryModifiedSinceViewModel,
    private val item: DawnDataPointRecord,
) : () -> Unit {

    override fun invoke() {
        // ResultItem is built twice from the same record: once to read startDateTime and once to
        // read dataType.
        model.args.onGoToDetail(
            DataPointId(item.clientDataPoint().id),
            QueryModifiedSinceViewModel.ResultItem(item).startDateTime,
            QueryModifiedSinceViewModel.ResultItem(item).dataType,
        )
    }
}
