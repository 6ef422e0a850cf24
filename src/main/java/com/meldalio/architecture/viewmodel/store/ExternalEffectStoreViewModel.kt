/*
 * Joins StoreViewModel with ExternalEffects, so one view model exposes its store's state, takes
 * actions and forwards the store's external effects.
 */
package com.meldalio.architecture.viewmodel.store

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.ExternalEffects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Viewmodel interface that extends [StoreViewModel] and also exposes the external effects of its store.
 */
public interface ExternalEffectStoreViewModel<Action, State : Any?, ExternalEffect> :
  StoreViewModel<Action, State>, ExternalEffects<ExternalEffect> {

  /**
   * Narrowed to a store that also emits external effects.
   */
  override val store: ExternalEffectStore<Action, State, ExternalEffect>

  override val externalEffects: Flow<ExternalEffect>
    get() = store.externalEffects

  /**
   * Both members reuse StoreViewModel's defaults, which forward to the store.
   */
  override fun dispatch(action: Action): Unit =
    super<StoreViewModel>.dispatch(action)

  override val state: StateFlow<State>
    get() = super<StoreViewModel>.state
}
