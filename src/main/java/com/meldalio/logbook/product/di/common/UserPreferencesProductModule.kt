/*
 * Supplies UserPreferences backed by a private SharedPreferences file opened from the given
 * Context.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import com.meldalio.android.domain.user.UserPreferencesImpl
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

interface UserPreferencesProductModule {

    companion object {

        /**
         * Changing this file name would make UserPreferencesImpl open a new, empty preference
         * file, and values saved under the old name could no longer be reached.
         */
        private const val USER_PREFERENCES_SHARED_PREFERENCE_NAME = "PREFS_THERAPY_SETTING"

        fun providesUserPreferences(context: Context): UserPreferences {
            return UserPreferencesImpl(
                context.getSharedPreferences(
                    USER_PREFERENCES_SHARED_PREFERENCE_NAME,
                    Context.MODE_PRIVATE
                )
            )
        }
    }
}
