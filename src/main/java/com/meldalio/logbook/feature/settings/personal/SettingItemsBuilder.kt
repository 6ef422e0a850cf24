/*
 * Fills the list it is given with seven setting items, each made by a create method on the view
 * model. Only the subscription item also receives the membership info.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.logbook.common.membershipinfo.MembershipInfo
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem

internal class SettingItemsBuilder(
    private val viewModel: SettingsPersonalPageViewModel,
    private val membershipInfo: MembershipInfo,
) : (MutableList<SettingsAdapterItem>) -> Unit {
    override fun invoke(buildSettingAdapterItems: MutableList<SettingsAdapterItem>) {
        // Items are appended after whatever the list already holds, in this fixed order:
        // subscription first, birthday last.
        buildSettingAdapterItems.apply {
            add(viewModel.createSubscriptionSetting(membershipInfo))
            add(viewModel.createMonsterSetting())
            add(viewModel.createEmailSetting())
            add(viewModel.createFirstNameSetting())
            add(viewModel.createLastNameSetting())
            add(viewModel.createGenderSetting())
            add(viewModel.createBirthdaySetting())
        }
    }
}
