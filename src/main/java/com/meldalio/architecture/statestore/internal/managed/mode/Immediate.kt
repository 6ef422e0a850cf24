/*
 * Effect wrapping a plain, non-suspending callback with no ID.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.managed.Effect

internal class Immediate<Action>(
    val effectAction: () -> Unit,
) : Effect<Action>()
