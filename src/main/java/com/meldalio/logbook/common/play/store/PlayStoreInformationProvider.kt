/*
 * Provides Play Store facts about the app: the URI of its store page and whether required app
 * bundle splits are missing. Both are computed on first access and then cached.
 */
package com.meldalio.logbook.common.play.store

import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory
import javax.inject.Inject

class PlayStoreInformationProvider @Inject constructor(private val context: Context) {

    /**
     * Parsed once from PLAY_STORE_APP_URL.
     */
    val storeUri: Uri by lazy {
        Uri.parse(PLAY_STORE_APP_URL)
    }

    val appBundleRequiredSplitsMissing: Boolean by lazy {
        // From Android Q onward, this is always false without asking the split manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            false
        } else {
            // Below Android Q, check whether required app bundle splits are missing at runtime.
            MissingSplitsManagerFactory.create(context).isMissingRequiredSplits
        }
    }

    companion object {
        const val PLAY_STORE_APP_URL =
            "https://play.google.com/store/apps/details?id=com.meldalio.android.companion"
        const val PLAY_STORE_SUBSCRIPTION_URL =
            "https://play.google.com/store/account/subscriptions?package=com.meldalio.android.companion"
    }
}
