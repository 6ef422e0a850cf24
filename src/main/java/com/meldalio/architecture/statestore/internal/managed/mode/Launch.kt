package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.managed.Effect
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the other effect types this is a data class, so instances compare by ID and lambda.
 */
internal data class Launch<Action>(@Suppress("MemberVisibilityCanBePrivate") val id: String, val effectAction: suspend CoroutineScope.() -> Action?) : Effect<Action>()
