/*
 * Provides an installation identifier that is created once as a random UUID string and kept in the
 * injected shared preferences. The id is resolved lazily on first read: a stored value is returned
 * if present, otherwise a new one is generated, written and returned.
 */
package com.meldalio.logbook.common.multidevicedetection.installationid

import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * [InstallationId] which is persisted on device and is device dependent, i.e. does not sync between
 * devices.
 */
class PersistentInstallationId @Inject constructor(
    @Named("NoDelete") private val sharedPrefs: SharedPreferences
) : InstallationId {

    companion object {
        const val PREF_INSTALLATION_ID = "PREF_INSTALLATION_ID"
    }

    override val id by lazy {
        if (sharedPrefs.contains(PREF_INSTALLATION_ID)) {
            sharedPrefs.getString(PREF_INSTALLATION_ID)
        } else {
            generateAndStoreNewInstallationId()
        }
    }

    private fun generateAndStoreNewInstallationId() = UUID
        .randomUUID()
        .toString()
        .also {
            val editor = sharedPrefs.edit()
            editor.putString(PREF_INSTALLATION_ID, it)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply()
        }

    private fun SharedPreferences.getString(key: String): String {
        // Throws IllegalArgumentException when the key exists but holds null.
        return requireNotNull(getString(key, null)) { "Key not found in shared preferences" }
    }
}
