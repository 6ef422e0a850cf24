/*
 * Decides whether the simplified settings flow should be shown, from a stored preference, two
 * feature flags, a dismissal store and the current user session. Each private property reads its
 * source again on every call, so the result follows current state. Completion or dismissal always
 * overrides both flags.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore

class ShouldShowSimplifiedSettingsUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
    private val simplifiedSettingsDismissedStore: SimplifiedSettingsDismissedStore,
) {
    operator fun invoke(): Boolean {
        // Completion or dismissal returns false even when the enforced flag is on;
        // short-circuiting means the dismissal store is not read once settings are completed.
        if (alreadyCompleted || simplifiedSettingsDismissed) {
            return false
        }

        // Enforced shows the flow in any session; enabled alone also needs a sign-up in this
        // session, so enabled with a non-sign-up session gives false.
        return enforced || (enabled && userSignedUpInThisSession)
    }

    private val alreadyCompleted: Boolean get() = userPreferences.getValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED)
    private val enabled get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_ENABLED)
    private val enforced get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_ENFORCED)
    private val simplifiedSettingsDismissed get() = simplifiedSettingsDismissedStore.isDismissed
    /**
     * Any session that is not Authenticated counts as not signed up.
     */
    private val userSignedUpInThisSession: Boolean get() = userSessionProvider.userSession.value.let {
        it is UserSession.Authenticated && it.sessionType is UserSession.Authenticated.SessionType.SignedUp
    }
}
