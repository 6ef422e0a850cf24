/*
 * Persists the act-as-clinical-trial override in a private SharedPreferences file; reads return
 * false until the key is written.
 */
package com.meldalio.logbook.common.clinicaltrial.activation

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class ShouldActAsClinicalTrialAppBuildStore(
    context: Context,
) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("clinical-trial", Context.MODE_PRIVATE)
    
    var actAsClinicalTrialAppBuild: Boolean
        get() = sharedPreferences.getBoolean(KEY_CLINICAL_TRIAL_APP_BUILD, false)
        set(value) {
            // edit without commit=true applies asynchronously: later reads see the value at once,
            // while the disk write follows later.
            sharedPreferences.edit {
                putBoolean(KEY_CLINICAL_TRIAL_APP_BUILD, value)
            }
        }
    
    private companion object {
        private const val KEY_CLINICAL_TRIAL_APP_BUILD = "is-clinical-trial-app-build"
    }
}
