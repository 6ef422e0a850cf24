package com.meldalio.cgm.feature.settings.alarms.glucose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.meldalio.architecture.viewmodel.ViewModelType

import kotlinx.coroutines.flow.map

@Composable
fun <ViewModel : ViewModelType<*,State>, State, UiState> ViewModel.collectUiState(
  converter: UiStateConverter<State, UiState>
): UiState {
  val transformed = state.map { converter(it) }
  // Seeding with the converted current value gives the first composition real state. CREATED
  // keeps collecting in every lifecycle stage until the lifecycle is destroyed.
  val uiState by transformed.collectAsStateWithLifecycle(
    converter(state.value),
    minActiveState = Lifecycle.State.CREATED
  )
  return uiState
}
