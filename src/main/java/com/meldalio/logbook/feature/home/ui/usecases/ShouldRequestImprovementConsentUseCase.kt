package com.meldalio.logbook.feature.home.ui.usecases

import com.meldalio.logbook.common.consent.android.ImprovementConsentRejectedStore
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Duration
import javax.inject.Inject

/**
 * UseCase to decide whether the "improvement consent" request should be shown to the user.
 *
 * The request should be shown if all of the following conditions are met:
 * 1. The user has not given the consent yet
 * 2. The user has not rejected the consent yet
 * 3. The user's account is older than 2 days
 * 4. [isAccuChekAccountUser] is false for the current user session
 */
class ShouldRequestImprovementConsentUseCase @Inject constructor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val improvementConsentRejectedStore: ImprovementConsentRejectedStore,
    private val userProfileStore: UserProfileStore,
    private val userSessionProvider: UserSessionProvider,
    private val userStore: UserStore,
) {

    /**
     * The checks short-circuit in this order, so later stores are not read once an earlier check
     * fails.
     */
    operator fun invoke(): Boolean {
        return isConsentGiven().not() &&
                improvementConsentRejectedStore.isRejected.not() &&
                isUserAccountOldEnough() &&
                userSessionProvider.isAccuChekAccountUser.not()
    }

    /**
     * Only this exact purpose string counts; an empty list means consent is not given.
     */
    private fun isConsentGiven() = userStore.coveredPurposes.any { it == "HELP_IMPROVE_SERVICE" }

    private fun isUserAccountOldEnough(): Boolean {
        // A missing creation date counts as too new, so the request is not shown.
        val userProfileCreatedAt = userProfileStore.createdAt ?: return false
        // Example: at day 10 noon the cutoff is day 8 noon; an account created exactly at day 8
        // noon is not before it and fails.
        val minimumAge = currentTimeProvider.getClock().instant() - ACCOUNT_AGE_THRESHOLD
        return userProfileCreatedAt.isBefore(minimumAge)
    }

    companion object {
        private val ACCOUNT_AGE_THRESHOLD = Duration.ofDays(2)
    }
}
