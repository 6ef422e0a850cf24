package com.meldalio.flowextension

import kotlinx.coroutines.flow.StateFlow

/**
 * Allows to map a [StateFlow]<[InputState]> to a mapped [StateFlow]<[OutputState]>.
 *
 * ```kotlin
 * val mutableStateFlow = _dataStateFlow.mapStateFlow { it.data }
 * ```
 */
public fun <InputState, OutputState> StateFlow<InputState>.mapStateFlow(
  mapper: (InputState) -> OutputState,
): StateFlow<OutputState> {
  // The returned flow stores nothing itself: mapper runs on each read of value and each collected
  // source value.
  return MappedStateFlow(source = this, mapper = mapper)
}
