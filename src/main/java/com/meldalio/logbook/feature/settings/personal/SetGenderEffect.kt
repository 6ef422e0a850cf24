/*
 * Writes the chosen gender to the user profile store on the caller's context, dispatching no
 * follow-up action.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.logbook.common.user.userprofile.Gender
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.setGender(
    viewModel: SettingsPersonalPageViewModel,
    gender: Gender,
) {
    viewModel.userProfileStore.setGender(gender)
}
