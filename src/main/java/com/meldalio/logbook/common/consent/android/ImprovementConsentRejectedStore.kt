/*
 * Persists whether the user rejected improvement consent as a single boolean in the given
 * SharedPreferences. A key that was never written reads as not rejected.
 */
package com.meldalio.logbook.common.consent.android

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit

class ImprovementConsentRejectedStore(
    private val sharedPreferences: SharedPreferences,
) {

  val isRejected get() = sharedPreferences.getBoolean(KEY_IMPROVEMENT_CONSENT_REJECTED, false)

  fun setRejected(value: Boolean) {
    // The KTX edit helper applies rather than commits, so the write reaches disk asynchronously.
    sharedPreferences.edit {
      putBoolean(KEY_IMPROVEMENT_CONSENT_REJECTED, value)
    }
  }

  companion object {

    @VisibleForTesting
    internal const val KEY_IMPROVEMENT_CONSENT_REJECTED = "IMPROVEMENT_CONSENT_REJECTED"
  }
}
