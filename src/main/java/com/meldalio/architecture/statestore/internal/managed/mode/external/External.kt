/*
 * Effect carrying a value for outside consumers, with an optional id for replacing buffered
 * values.
 */
package com.meldalio.architecture.statestore.internal.managed.mode.external

import com.meldalio.architecture.statestore.managed.Effect

internal class External<Action, ExternalEffect>(
    val id: String? = null,
    val value: ExternalEffect
) : Effect<Action>()
