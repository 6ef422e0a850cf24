/*
 * Handles Action.SetSavePhotosInLibrary by taking the savePhotosInLibrary value from the action
 * and starting SetSavePhotosInLibraryEffect with that value, the dispatcher provider and the view
 * model, leaving the page state as it was.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.State

internal class SetSavePhotosInLibraryReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsGeneralPageViewModel,
) : (ReductionScope) -> State {

    override fun invoke(reducer: ReductionScope): State {
        if (reducer.action is Action.SetSavePhotosInLibrary) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // The cast is needed because the type check above was made on reducer.action, not on
            // the forked scope's action.
            val savePhotosInLibrary = (scope.action as Action.SetSavePhotosInLibrary).savePhotosInLibrary
            scope.restartEffect(
                id = "set_savephotosinlibrary",
                effect = SetSavePhotosInLibraryEffect(dispatcherProvider, viewModel, savePhotosInLibrary)
            )
            return scope.previousState
        }

        // Any other action passes through unchanged.
        return reducer.previousState
    }
}
