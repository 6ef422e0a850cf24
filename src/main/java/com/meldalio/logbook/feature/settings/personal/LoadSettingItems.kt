/*
 * This suspendable loader builds the settings list by passing a fresh SettingItemsBuilder to
 * buildSettingAdapterItems. The coroutine scope argument is never used.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.logbook.common.membershipinfo.MembershipInfo
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem
import com.meldalio.logbook.feature.settings.adapter.buildSettingAdapterItems
import kotlinx.coroutines.CoroutineScope

internal class LoadSettingItems(
    private val viewModel: SettingsPersonalPageViewModel,
    private val membershipInfo: MembershipInfo
) : suspend (CoroutineScope) -> List<SettingsAdapterItem> {

    /**
     * A new builder is created on each call, so the view model's create methods run again every
     * time.
     */
    override suspend fun invoke(scope: CoroutineScope): List<SettingsAdapterItem> = buildSettingAdapterItems(
        SettingItemsBuilder(viewModel, membershipInfo)
    )
}
