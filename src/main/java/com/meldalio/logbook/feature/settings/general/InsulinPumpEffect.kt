/*
 * Stores the selected insulin pump in the therapy device store, then asks the settings page view
 * model to rebuild its setting items.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump
import kotlinx.coroutines.withContext

suspend fun saveInsulinPump(
    scope: EffectActionScope<SettingsGeneralPageViewModel.Action>,
    dispatcherProvider: DispatcherProvider,
    model: SettingsGeneralPageViewModel,
    newInsulinPump: SettingsInsulinPump
) {
    // The store write happens on the IO dispatcher, and the coroutine suspends until it is done.
    withContext(dispatcherProvider.io) {
        model.userTherapyDeviceStore.insulinPump = newInsulinPump
    }
    // This is sequenced after the write, so the refresh follows the saved pump; an exception from
    // the write skips it.
    scope.dispatch(SettingsGeneralPageViewModel.Action.UpdateSettingItems)
}
