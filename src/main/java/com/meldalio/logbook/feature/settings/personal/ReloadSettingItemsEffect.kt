/*
 * Rebuilds the personal settings list by calling settingsItems with the view model and membership
 * info on the IO dispatcher, then dispatches SettingItemsUpdated with the result.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.membershipinfo.MembershipInfo
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<Action>.reloadSettingItems(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsPersonalPageViewModel,
    membershipInfo: MembershipInfo,
) {
    val settingItems = withContext(dispatcherProvider.io) {
        settingsItems(viewModel, membershipInfo)
    }
    // The dispatch waits until withContext returns, so the action carries the fully built list.
    dispatch(Action.SettingItemsUpdated(settingItems))
}
