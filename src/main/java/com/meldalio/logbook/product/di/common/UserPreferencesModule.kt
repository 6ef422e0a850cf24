/*
 * Supplies UserPreferences backed by a private SharedPreferences file and exposes
 * UserPreferencesChangedAppService and UserPreferencesMigrationAppService under the shared
 * AppService type.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import com.meldalio.android.domain.user.UserPreferencesImpl
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesChangedAppService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesMigrationAppService

interface UserPreferencesModule {

    companion object {

        /**
         * Each call wraps what getSharedPreferences returns for the fixed name; MODE_PRIVATE keeps
         * the file readable only by this app.
         */
        fun providesUserPreferences(
            context: Context,
        ): UserPreferences = UserPreferencesImpl(
            context.getSharedPreferences(
                USER_PREFERENCES_SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE
            )
        )

        /**
         * Changing this name would point UserPreferencesImpl at a new, empty file and lose access
         * to values already saved under it.
         */
        private const val USER_PREFERENCES_SHARED_PREFERENCE_NAME = "PREFS_THERAPY_SETTING"
    }

    fun bindsUserPreferencesChangedAppService(
        service: UserPreferencesChangedAppService
    ): @JvmSuppressWildcards AppService

    fun bindsUserPreferencesMigrationAppService(
        service: UserPreferencesMigrationAppService
    ): @JvmSuppressWildcards AppService
}
