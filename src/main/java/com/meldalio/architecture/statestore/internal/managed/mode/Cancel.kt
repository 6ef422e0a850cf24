/*
 * An effect that carries only a string id and no action payload.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.managed.Effect

internal data class Cancel<Action>(val id: String) : Effect<Action>()
