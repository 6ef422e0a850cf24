/*
 * Effect holding an ID and a suspending action; RestartEffectMode picks it up by its type.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.managed.Effect
import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.CoroutineScope

internal class Restart<Action>(@Suppress("MemberVisibilityCanBePrivate") val id: String, val effectAction: suspend EffectActionScope<Action>.() -> Unit) : Effect<Action>()
