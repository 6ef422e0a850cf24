/*
 * Factory functions for the store types: buildUpdateStore wraps a BasicUpdateStore, while
 * buildStore and buildExternalEffectStore make a builder from the initial state, apply the
 * caller's block, then call build; Store and ExternalEffectStore forward to them.
 */
package com.meldalio.architecture.statestore

import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder

/**
 * Returns the concrete store typed as the interface, so subscriberCount is not reachable through
 * it.
 */
public fun <State> buildUpdateStore(initialState: State): UpdateStore<State> = BasicUpdateStore(initialState)

internal fun <Action : Any, State : Any> buildStore(
    initialState: State,
    block: InternalStoreBuilder<Action, State>.() -> Unit
): Store<Action, State> {
    // also runs block on the new builder and returns that same builder, so every configuration
    // call lands before build.
    return InternalStoreBuilder<Action, State>(initialState).also(block).build()
}

internal fun <Action : Any, State : Any, ExternalEffect : Any> buildExternalEffectStore(
    initialState: State,
    block: InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>.() -> Unit
): ExternalEffectStore<Action, State, ExternalEffect> {
    return InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).also(block).build()
}

/**
 * Builds a [Store]: [block] configures reducers, effects and the effect scope before the store is created.
 */
internal fun <Action : Any, State : Any> Store(
    initialState: State,
    block: InternalStoreBuilder<Action, State>.() -> Unit
): Store<Action, State> = buildStore(initialState, block)

internal fun <Action : Any, State : Any, ExternalEffect : Any> ExternalEffectStore(
    initialState: State,
    block: InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>.() -> Unit
): ExternalEffectStore<Action, State, ExternalEffect> = buildExternalEffectStore(initialState, block)
