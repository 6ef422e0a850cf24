package com.meldalio.logbook.common.sync.backend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Launched coroutines are scopes, so their tagging element is reachable here.
 */
val Job.coroutineContext: CoroutineContext?
    // only jobs that are also coroutine scopes expose their context
    get() = (this as? CoroutineScope)?.coroutineContext
