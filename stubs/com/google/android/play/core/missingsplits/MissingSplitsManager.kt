// Stand-in for Play Core's com.google.android.play.core.missingsplits.MissingSplitsManager (artifact
// com.google.android.play:core, on Google's Maven only, not served here): tells whether required app bundle splits are missing.
package com.google.android.play.core.missingsplits

interface MissingSplitsManager {
    val isMissingRequiredSplits: Boolean

    fun disableAppIfMissingRequiredSplits(): Boolean
}
