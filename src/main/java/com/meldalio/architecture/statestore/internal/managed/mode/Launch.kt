/*
 * Effect holding an ID and a suspending action; as a data class, two instances are equal when both
 * the ID and the action object are equal.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.managed.Effect
import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.CoroutineScope

internal data class Launch<Action>(@Suppress("MemberVisibilityCanBePrivate") val id: String, val effectAction: suspend EffectActionScope<Action>.() -> Unit) : Effect<Action>()
