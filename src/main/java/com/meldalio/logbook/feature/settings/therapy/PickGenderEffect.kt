/*
 * Writes a picked gender to the user profile store, then asks the page to rebuild its setting
 * items.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import kotlinx.coroutines.withContext

// Stores the gender on the IO dispatcher, then refreshes the setting items.
private suspend fun EffectActionScope<Action>.pickGenderEffect(
    dispatcherProvider: DispatcherProvider,
    model: SettingsTherapyPageViewModel,
    gender: Gender,
) {
    withContext(dispatcherProvider.io) {
        model.userProfileStore.gender = gender
    }
    // Dispatched only after withContext returns, so the store already holds the new gender when
    // the items rebuild.
    dispatch(Action.UpdateSettingItems)
}
