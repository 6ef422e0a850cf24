/*
 * Effect pairing an id with a suspending action, started only when no same-id effect is active.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.managed.Effect
import com.meldalio.architecture.statestore.managed.EffectActionScope

internal class Single<Action>(
    val id: String,
    val effectAction: suspend EffectActionScope<Action>.() -> Unit
) : Effect<Action>()
