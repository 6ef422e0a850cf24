/*
 * Stores whether the improvement consent was rejected as one boolean in the injected preferences.
 */
package com.meldalio.logbook.features.home.ui.usecases

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

class ImprovementConsentRejectedStore @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences
) {

    /**
     * Reads false when the key was never written. Setting the flag uses edit, which applies the
     * change asynchronously.
     */
    var isRejected: Boolean
        get() = sharedPreferences.getBoolean(KEY_IMPROVEMENT_CONSENT_REJECTED, false)
        set(value) {
            sharedPreferences.edit { putBoolean(KEY_IMPROVEMENT_CONSENT_REJECTED, value) }
        }

    companion object {
        const val KEY_IMPROVEMENT_CONSENT_REJECTED = "IMPROVEMENT_CONSENT_REJECTED"
    }
}
