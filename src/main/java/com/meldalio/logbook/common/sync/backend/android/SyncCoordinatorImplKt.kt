/*
 * Returns a Job's coroutine context when that Job is also a CoroutineScope, otherwise null.
 */
@file:JvmName("SyncCoordinatorImplKt")

package com.meldalio.logbook.common.sync.backend.android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun Job.getCoroutineContext() = (this as? CoroutineScope)?.coroutineContext
