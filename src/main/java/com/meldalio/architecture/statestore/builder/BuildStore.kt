package com.meldalio.architecture.statestore.builder

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder

/**
 * Builds a [Store]: [block] configures reducers, effects and the effect scope before the store is created.
 */
internal fun <Action : Any, State : Any> buildStore(
    initialState: State,
    block: InternalStoreBuilder<Action, State>.() -> Unit
): Store<Action, State> = InternalStoreBuilder<Action, State>(initialState).also(block).build()

internal fun <Action : Any, State : Any, ExternalEffect : Any> buildExternalEffectStore(
    initialState: State,
    block: InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>.() -> Unit
): ExternalEffectStore<Action, State, ExternalEffect> =
    InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).also(block).build()

/**
 * buildStore under the name some view models call it by.
 */
internal fun <Action : Any, State : Any> store(
    initialState: State,
    block: InternalStoreBuilder<Action, State>.() -> Unit
): Store<Action, State> = buildStore(initialState, block)
