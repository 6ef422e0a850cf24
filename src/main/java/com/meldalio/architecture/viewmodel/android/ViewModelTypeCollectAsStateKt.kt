@file:JvmName("ViewModelTypeCollectAsStateKt")

package com.meldalio.architecture.viewmodel.android

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldalio.architecture.viewmodel.ViewModelType

/**
 * Extension method to collect the state inside a composable using Lifecycle's [Lifecycle.State.STARTED] state to determine
 * started/stopped.
 */
@Composable
public fun <ViewModel, State> ViewModel.collectState(): State where ViewModel : ViewModelType<*, State>, State : Any {
    // Collects only while the lifecycle is at least STARTED; below that the last collected value
    // is kept. The first value is the StateFlow's current one.
    return state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED).value
}
