/*
 * Gives Compose previews four QueryModifiedSinceViewModel states that share one filter: the
 * default, fetching, holding result data, and holding an error message. Each state uses the same
 * filter as both initialFilter and query and has no custom identifier types, so each preview
 * differs only in the field it sets.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import et.j
import ks.e0_2

internal class QueryModifiedSincePreviewParameterProvider :
    PreviewParameterProvider<QueryModifiedSinceViewModel.State> {

    /**
     * A single filter shared by all four states, for the Steps data type with no local time,
     * identifier type or identifier value.
     */
    private val defaultFilter = QueryModifiedSinceFilter(
        dataTypeId = Steps::class,
        timeRange = j.c,
        queryMaxResults = bt.j(0L),
        localDate = e0_2::class,
        localTime = null,
        identifierType = null,
        identifierValue = null,
    )

    /**
     * The third state fills queryResultData with previewResultItems and an execution-time value.
     * The fourth sets error to a fixed database-locked message.
     */
    override val values = sequenceOf(
        QueryModifiedSinceViewModel.State(
            initialFilter = defaultFilter,
            query = defaultFilter,
            customIdentifierType = emptyList(),
        ),
        QueryModifiedSinceViewModel.State(
            initialFilter = defaultFilter,
            query = defaultFilter,
            customIdentifierType = emptyList(),
            isFetching = true,
        ),
        QueryModifiedSinceViewModel.State(
            initialFilter = defaultFilter,
            query = defaultFilter,
            customIdentifierType = emptyList(),
            queryResultData = QueryModifiedSinceViewModel.QueryResultData(
                previewResultItems,
                queryExecutionTime = bt.j(42L),
                timeRange = j.d,
                null,
            )
        ),
        QueryModifiedSinceViewModel.State(
            initialFilter = defaultFilter,
            query = defaultFilter,
            customIdentifierType = emptyList(),
            error = "InternalStorageException: database is locked"
        )
    )
}
