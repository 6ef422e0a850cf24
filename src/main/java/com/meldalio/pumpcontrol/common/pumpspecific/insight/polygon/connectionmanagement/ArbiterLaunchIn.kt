/*
 * Launches a coroutine in the given scope that processes this arbiter's queue, and returns its
 * Job.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Arbiter.launchIn(coroutineScope: CoroutineScope) =
    coroutineScope.launch {
        processQueue()
    }
