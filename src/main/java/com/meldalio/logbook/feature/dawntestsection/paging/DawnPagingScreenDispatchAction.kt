package com.meldalio.logbook.feature.dawntestsection.paging

/* This lambda is used to dispatch actions to the view model. */
private fun DawnPagingViewModel.DawnPagingScreen(): (DawnPagingViewModel.Action) -> Unit {
    // Each call of the bound reference dispatches the action to this view model.
    return   this::dispatch
}
