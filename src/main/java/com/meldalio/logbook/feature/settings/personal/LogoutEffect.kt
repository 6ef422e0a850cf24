/*
 * Starts logout through the injected LogoutHandler and dispatches no action afterward.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.logout.LogoutHandler

internal class LogoutEffect(private val logoutHandler: LogoutHandler) {

    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        scope: EffectActionScope<SettingsPersonalPageViewModel.Action>
    ) {
        // Holds no view model, so logout depends only on this handler.
        logoutHandler.initiateLogout()
    }
}
