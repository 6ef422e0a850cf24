/*
 * Adapts a Store to ViewModelType, so an implementer supplies only store and gets state and
 * dispatch from it.
 */
package com.meldalio.architecture.viewmodel.store

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.viewmodel.ViewModelType
import kotlinx.coroutines.flow.StateFlow

/**
 * [ViewModel][ViewModelType] interface for [Store].
 */
public interface StoreViewModel<Action, State : Any?> : ViewModelType<Action, State> {

  public val store: Store<Action, State>

  override val state: StateFlow<State>
    get() = store.state

  override fun dispatch(action: Action) {
    // Passes each action on unchanged.
    store.dispatch(action)
  }
}
