/*
 * Persists one flag in the Core shared preferences that records whether the user rejected the
 * improvement consent; setRejected writes it and isRejected reads it back.
 */
package com.meldalio.logbook.feature.home.ui.usecases

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

class ImprovementConsentRejectedStore @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences
) {

    fun isRejected(): Boolean {
        // Returns false until setRejected has stored a value.
        return sharedPreferences.getBoolean(KEY_IMPROVEMENT_CONSENT_REJECTED, false)
    }

    fun setRejected(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_IMPROVEMENT_CONSENT_REJECTED, value)
        }
    }

    companion object {
        @VisibleForTesting
        internal const val KEY_IMPROVEMENT_CONSENT_REJECTED = "IMPROVEMENT_CONSENT_REJECTED"
    }
}
