/*
 * Gives each installation a stable random UUID. The first read of id returns the value saved under
 * PREF_INSTALLATION_ID or, if none exists, generates one, queues it for saving and returns it.
 */
package com.meldalio.logbook.common.multidevicedetection.installationid

import android.content.SharedPreferences
import java.util.UUID

class DefaultInstallationIdStore(
    private val sharedPrefs: SharedPreferences
) : InstallationIdStore {

    /**
     * Computed at most once per instance, so later reads return the cached string without touching
     * preferences.
     */
    override val id: String by lazy {
        if (this.sharedPrefs.contains(PREF_INSTALLATION_ID)) {
            getString(this.sharedPrefs, PREF_INSTALLATION_ID)
        } else {
            generateAndStoreNewInstallationId()
        }
    }

    private fun generateAndStoreNewInstallationId(): String {
        val installationId = UUID.randomUUID().toString()
        val editor = sharedPrefs.edit()
        editor.putString(PREF_INSTALLATION_ID, installationId)
        editor.apply()
        return installationId
    }

    private fun getString(sharedPrefs: SharedPreferences, key: String): String =
        requireNotNull(sharedPrefs.getString(key, null)) { "Key not found in shared preferences" }

    companion object {
        const val PREF_INSTALLATION_ID = "PREF_INSTALLATION_ID"
    }
}
