package com.meldalio.logbook.common.data.listitem

/**
 * Represents the pagination status of a paged list.
 */
data class PaginationStatus(
    val hasReachedEnd: Boolean = false,
    val isLoadingMore: Boolean = false,
)
