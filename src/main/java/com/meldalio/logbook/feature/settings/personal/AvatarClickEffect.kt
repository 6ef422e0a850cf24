/*
 * When run, this suspendable effect records an avatar click through AvatarTrack and then calls the
 * onChangeAvatar callback held in the view model's args, in that order.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.common.avatar.AvatarTrack
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action

internal class AvatarClickEffect(
    private val viewModel: SettingsPersonalPageViewModel,
) : suspend (EffectActionScope<Action>) -> Unit {

    override suspend fun invoke(scope: EffectActionScope<Action>) {
        AvatarTrack.clicked()
        viewModel.args.onChangeAvatar()
    }
}
