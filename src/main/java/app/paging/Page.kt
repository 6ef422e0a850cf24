/*
 * Pairs a query result with a flag marking the end of data.
 */
package app.paging

import data.source.QueryResult

data class Page(
    val queryResult: QueryResult,
    val hasReachedEnd: Boolean,
)
