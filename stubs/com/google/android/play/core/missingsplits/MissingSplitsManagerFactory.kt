// Stand-in for Play Core's com.google.android.play.core.missingsplits.MissingSplitsManagerFactory (artifact
// com.google.android.play:core, on Google's Maven only, not served here): the app here is installed as one APK,
// so no split is ever missing.
package com.google.android.play.core.missingsplits

import android.content.Context

object MissingSplitsManagerFactory {
    @JvmStatic
    fun create(context: Context): MissingSplitsManager = object : MissingSplitsManager {
        override val isMissingRequiredSplits: Boolean = false

        override fun disableAppIfMissingRequiredSplits(): Boolean = false
    }
}
