/*
 * Decides whether to show the no-insulin-and-carbs-on-graph warning, using the account's creation
 * time, the current clock, the therapy configuration and the stored acknowledgement.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject
import java.time.Duration

class ShowNoInsulinAndCarbsOnGraphWarningUseCase @Inject constructor(
    private val noInsulinAndCarbsOnGraphWarningPreferences: NoInsulinAndCarbsOnGraphWarningPreferences,
    private val userProfileStore: UserProfileStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {
    /**
     * The result is true only for an account older than two days, BGM therapy and an
     * unacknowledged warning. && short-circuits, so later checks run only when earlier ones pass.
     */
    operator fun invoke(): Boolean =
        isAccountOlderThanTwoDays() &&
            therapyConfigurationProvider.currentTherapyConfiguration == TherapyConfiguration.BGM &&
            !noInsulinAndCarbsOnGraphWarningPreferences.hasWarningBeenAcknowledged

    private fun isAccountOlderThanTwoDays(): Boolean {
        val now = currentTimeProvider.getClock().instant()
        val createdAt = userProfileStore.createdAt
        val diff = Duration.between(createdAt, now)
        // The comparison is strict: an account created exactly 48 hours ago gives a duration equal
        // to two days and returns false. A createdAt in the future gives a negative duration and
        // also returns false.
        return diff > Duration.ofDays(2)
    }
}
