/*
 * Decides whether to show simplified settings, using a stored completion flag, two feature toggles
 * and the current session's sign-up state.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import javax.inject.Inject

class ShouldShowSimplifiedSettingsUseCase @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
) {
    /**
     * Each of these getters reads its source again on every access, so invoke always sees current
     * values.
     */
    private val alreadyCompleted get() = userPreferences.getValue<Boolean>(UserPreferenceKey.FULL_SETTINGS_COMPLETED)
    private val enabled get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_ENABLED)
    private val enforced get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_ENFORCED)
    /**
     * True only for an authenticated session whose type is SignedUp.
     */
    private val userSignedUpInThisSession get() = userSessionProvider.userSession.value.let { it is UserSession.Authenticated && it.sessionType is UserSession.Authenticated.SessionType.SignedUp }

    operator fun invoke(): Boolean {
        // A finished full settings flow overrides both feature toggles.
        if (alreadyCompleted) {
            return false
        }
        if (enforced) {
            return true
        }
        // Without enforcement, both conditions are needed: enabled with any session not of type
        // SignedUp returns false.
        return enabled && userSignedUpInThisSession
    }
}
