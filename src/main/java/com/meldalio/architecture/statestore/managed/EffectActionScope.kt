/*
 * Dispatcher of actions carrying the StoreBuilderMarker annotation, adding nothing beyond a
 * restated dispatch.
 */
package com.meldalio.architecture.statestore.managed

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.builder.StoreBuilderMarker

@StoreBuilderMarker
public interface EffectActionScope<Action> : Dispatcher<Action> {
    override fun dispatch(action: Action)
}
