/*
 * Reports whether the stored profile country is "JP" in any letter case; a null country gives
 * false.
 */
package com.meldalio.logbook.feature.pro.purchasing

import com.meldalio.logbook.common.user.userprofile.UserProfileStore

class IsJapanUserCountryUseCase(private val userProfileStore: UserProfileStore) {
    operator fun invoke(): Boolean {
        return "JP".equals(userProfileStore.country, ignoreCase = true)
    }
}
