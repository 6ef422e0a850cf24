/*
 * Hands the current call-to-action type to the onShowMembership callback in the view model's args,
 * without switching dispatcher or dispatching any action.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.membershipinfo.MembershipInfo
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action

internal suspend fun EffectActionScope<Action>.showMembership(
    viewModel: SettingsPersonalPageViewModel,
    currentCallToActionType: MembershipInfo.CallToActionType,
) {
    viewModel.args.onShowMembership(currentCallToActionType)
}
