/*
 * Wraps the partnerships flag and the pagination status, in that argument order, into one
 * FooterInputs value.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.data.listitem.PaginationStatus

private suspend fun combineFooterInputs(
    hasPartnerships: Boolean,
    paginationStatus: PaginationStatus,
) = ListItemListViewModel.FooterInputs(hasPartnerships, paginationStatus)
