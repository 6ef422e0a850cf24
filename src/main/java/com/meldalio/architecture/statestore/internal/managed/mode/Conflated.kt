/*
 * Effect holding an ID and a suspending action run with an EffectActionScope; ConflatedEffectMode
 * picks it up by its type.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.managed.Effect
import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.CoroutineScope

internal class Conflated<Action>(@Suppress("MemberVisibilityCanBePrivate") val id: String, val effectAction: suspend EffectActionScope<Action>.() -> Unit) : Effect<Action>()
