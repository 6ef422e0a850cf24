/*
 * Decides, synchronously on each call, whether to show simplified settings. It reads the
 * full-settings-completed preference, the dismissed flag, two feature flags and the current
 * session type. Each property is a getter that re-reads its source on every call, so the answer
 * follows current state.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecases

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

    private val alreadyCompleted: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED)

    private val enabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_ENABLED)

    private val enforced: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_ENFORCED)

    private val simplifiedSettingsDismissed: Boolean
        get() = simplifiedSettingsDismissedStore.isDismissed

    /**
     * Reads a snapshot of the session's current value, so the result holds only for the moment of
     * the call. Only an authenticated session of the SignedUp type counts.
     */
    private val userSignedUpInThisSession: Boolean
        get() = userSessionProvider.userSession.value.let { userSession ->
            userSession is UserSession.Authenticated &&
                userSession.sessionType is UserSession.Authenticated.SessionType.SignedUp
        }

    operator fun invoke(): Boolean {
        // Completing full settings or dismissing simplified settings blocks both branches below,
        // even when the feature is enforced.
        val userCanSeeSimplifiedSettings = !alreadyCompleted && !simplifiedSettingsDismissed

        return when {
            // Enforcement ignores the enabled flag and sign-up. Example: not completed, not
            // dismissed and enforced gives true even for a returning user.
            userCanSeeSimplifiedSettings && enforced -> true
            // Without enforcement, the screen shows only to a user who signed up in this session.
            // Enabled with a signed-in, not signed-up user falls through to false.
            userCanSeeSimplifiedSettings && enabled && userSignedUpInThisSession -> true
            else -> false
        }
    }
}
