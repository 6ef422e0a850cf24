package com.meldalio.architecture.statestore.managed

/**
 * Suspending effect body; it runs in the store's effect scope and may dispatch follow-up actions.
 */
public typealias EffectAction<Action> = suspend EffectActionScope<Action>.() -> Unit

/**
 * Plain effect body run once, right after the dispatch that triggered it.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
public typealias ImmediateEffectAction<Action> = () -> Unit
