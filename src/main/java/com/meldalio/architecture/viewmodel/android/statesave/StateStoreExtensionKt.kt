package com.meldalio.architecture.viewmodel.android.statesave

import android.os.Parcelable
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl

/**
 * Saves the current state of the built store into [savedState] whenever it is saved.
 */
public fun <Action, State : Parcelable, ExternalEffect> StoreBuilderDsl<Action, State, ExternalEffect>.saveStateIn(
  savedState: SavedState<State>
) {
  // The callback reads store.state when saving happens, so the latest state is written.
  doAfterBuild {
    savedState.onSave { store.state.value }
  }
}
