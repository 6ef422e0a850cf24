/*
 * Saves the user's blood glucose meter list into the therapy device store, then tells the settings
 * page view model to rebuild its setting items.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import kotlinx.coroutines.withContext

suspend fun saveBloodGlucoseMeters(
    scope: EffectActionScope<SettingsGeneralPageViewModel.Action>,
    dispatcherProvider: DispatcherProvider,
    model: SettingsGeneralPageViewModel,
    newBloodGlucoseMeter: List<SettingsBgMeter>,
) {
    // The store write runs on the IO dispatcher, and the caller suspends until it returns.
    withContext(dispatcherProvider.io) {
        model.userTherapyDeviceStore.bloodGlucoseMeters = newBloodGlucoseMeter
    }
    // This runs only after the write completes, so the rebuild never starts before the new list is
    // stored; if the write throws, no action is dispatched.
    scope.dispatch(SettingsGeneralPageViewModel.Action.UpdateSettingItems)
}
