/*
 * Effect holding an id, a throttle window and a non-suspending action.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.managed.Effect
import kotlin.time.Duration

internal class Throttled<Action>(
    val id: String,
    val windowDuration: Duration,
    val effectAction: () -> Unit
) : Effect<Action>()
