/*
 * A fun interface, so a lambda can map a view model state to a UI state.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

fun interface UiStateConverter<ViewModelState, UiState> {
    operator fun invoke(state: ViewModelState): UiState
}
