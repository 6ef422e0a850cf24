package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class BindStateLambda8(
    private val fragment: SearchFragment
) {
    suspend operator fun invoke(it: CoroutineScope) {
        // Show the loading indicator after a 500 ms delay unless cancelled meanwhile
        delay(500L)
        // delay only checks the calling coroutine; this also checks the job of the passed scope.
        it.ensureActive()
        fragment.binding.loadingIndicator.isLoading = true
    }
}
