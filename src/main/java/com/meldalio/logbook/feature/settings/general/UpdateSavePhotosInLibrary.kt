/*
 * Passes the choice to save photos in the library to the image file service as its external
 * storage flag, then dispatches UpdateSettingItems.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

suspend fun EffectActionScope<SettingsGeneralPageViewModel.Action>.updateSavePhotosInLibrary(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsGeneralPageViewModel,
    newSavePhotosInLibrary: Boolean
) {
    // Kept on the IO dispatcher, off the calling thread.
    withContext(dispatcherProvider.io) {
        viewModel.imageFileService.setSaveImageToExternalStorage(newSavePhotosInLibrary)
    }
    dispatch(SettingsGeneralPageViewModel.Action.UpdateSettingItems)
}
