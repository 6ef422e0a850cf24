package com.meldalio.logbook.features.home.ui.usecases

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Checks if a consent request for consent purpose `HELP_IMPROVE_SERVICE` should be displayed.
 * It checks a local pref to see if it has been rejected in the past before. It also checks if the user account is at least 48 hours
 * old.
 */
class ShouldRequestImprovementConsentUseCase @Inject constructor(
    private val improvementConsentRejectedStore: ImprovementConsentRejectedStore,
    private val userSettings: UserSettings
) {

    /**
     * All three must hold. Short-circuiting means the rejection flag and account age are read only
     * while consent is missing.
     */
    operator fun invoke(): Boolean =
            !isConsentGiven()
            && !improvementConsentRejectedStore.isRejected
            && isUserAccountOldEnough()

    private fun isConsentGiven(): Boolean {
        // Matches by enum name string.
        val isConsentGiven = userSettings.coveredPurposes.any { it == ConsentPurpose.HELP_IMPROVE_SERVICE.name }
        return isConsentGiven
    }

    private fun isUserAccountOldEnough(): Boolean {
        // createdAt is read as epoch seconds.
        val accountCreationInstant = Instant.ofEpochSecond(userSettings.createdAt)
        val oldEnoughAccountCreationInstant = CurrentTime.getNowInstant().minus(ACCOUNT_AGE_THRESHOLD)
        // Strictly before, so an account created exactly 2 days ago is not yet old enough.
        return accountCreationInstant.isBefore(oldEnoughAccountCreationInstant)
    }

    companion object {
        /**
         * The minimum required account age to show the consent.
         */
        private val ACCOUNT_AGE_THRESHOLD = Duration.ofDays(2)
    }
}
