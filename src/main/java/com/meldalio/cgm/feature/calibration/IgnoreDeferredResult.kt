package com.meldalio.cgm.feature.calibration

import kotlinx.coroutines.Deferred

// Explicitly discards the result of a deferred computation.
internal fun <T> Deferred<T>.ignoreResult() {}
