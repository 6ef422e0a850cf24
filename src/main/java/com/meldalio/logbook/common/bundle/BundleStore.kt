/*
 * Stores the current bundle in preferences as one Jackson JSON string under a single key and reads
 * it back into CurrentBundleInfo.
 */
package com.meldalio.logbook.common.bundle

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.logbook.common.bundle.model.CurrentBundleInfo
import com.meldalio.logbook.common.bundle.model.isValid
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BundleStore @Inject constructor(
    private val prefs: SharedPreferences
) {
    private val mapper = ObjectMapper()

    fun loadBundle(): CurrentBundleInfo? =
        prefs.getString(KEY_BUNDLE_RESPONSE, null)?.let {
            // The anonymous TypeReference gives Jackson the full target type; a malformed stored
            // string makes readValue throw rather than return null.
            mapper.readValue(it, object : TypeReference<CurrentBundleInfo>() {})
        }

    fun saveBundle(bundle: CurrentBundleInfo) {
        prefs.edit {
            // Saving an invalid bundle clears the key, so a later load returns null instead of the
            // previously saved bundle.
            if (bundle.isValid()) {
                putString(KEY_BUNDLE_RESPONSE, mapper.writeValueAsString(bundle))
            } else {
                remove(KEY_BUNDLE_RESPONSE)
            }
        }
    }

    companion object {
        private const val KEY_BUNDLE_RESPONSE = "KEY_BUNDLE_RESPONSE"
    }
}
