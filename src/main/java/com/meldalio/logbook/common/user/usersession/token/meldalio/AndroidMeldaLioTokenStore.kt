/*
 * Keeps the session token in secure storage and mirrors it in a StateFlow so observers see each
 * change. At construction it first moves any token left under the old plain-preferences key into
 * secure storage, then seeds the flow from storage. Stores and deletes run on the IO dispatcher
 * and then re-read storage, so the flow shows what was persisted.
 */
package com.meldalio.logbook.common.user.usersession.token.meldalio

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usersession.token.SessionToken
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class AndroidMeldaLioTokenStore(
    private val sharedPreferences: SharedPreferences,
    private val secureStorage: MeldaLioTokenSecureStorage,
    private val dispatcherProvider: DispatcherProvider
) : MeldaLioTokenStore {

    companion object {
        internal const val PREFERENCE_KEY_TOKEN = "PREF_KEY_TOKEN"
        internal const val PREFERENCE_KEY_STATE = "PREF_KEY_STATE"

        /**
         * Key used by the older plain-preferences storage, read only during migration.
         */
        internal const val PREFERENCE_KEY_OLD_TOKEN = "PREF_AUTHENTICATION_TOKEN"
    }

    // Moves a token kept in plain shared preferences into the secure storage.
    private fun migrateSharedPreferencesMeldaLioToken() {
        sharedPreferences.getString(PREFERENCE_KEY_OLD_TOKEN, null)?.let {
            secureStorage.setString(PREFERENCE_KEY_TOKEN, it)
            // Removing the old key after copying it stops a later construction from copying it
            // again.
            sharedPreferences.edit {
                remove(PREFERENCE_KEY_OLD_TOKEN)
            }
        }
    }

    private fun getMeldaLioTokenOrNull(secureStorage: MeldaLioTokenSecureStorage): SessionToken? {
        // Without a token value there is no session; a missing state alone is passed on as null.
        val value = secureStorage.getStringOrNull(PREFERENCE_KEY_TOKEN) ?: return null
        return SessionToken(
            value,
            secureStorage.getStringOrNull(PREFERENCE_KEY_STATE)
        )
    }

    private val _token: MutableStateFlow<SessionToken?>
    override val token: StateFlow<SessionToken?>

    /**
     * Migration must come before the first read, or a token still under the old key would be
     * missed.
     */
    init {
        migrateSharedPreferencesMeldaLioToken()
        _token = MutableStateFlow(getMeldaLioTokenOrNull(secureStorage))
        token = _token
    }

    override suspend fun storeToken(token: SessionToken) = withContext(dispatcherProvider.io) {
        secureStorage.setString(PREFERENCE_KEY_TOKEN, token.value)
        secureStorage.setString(PREFERENCE_KEY_STATE, token.state.serializedName)
        _token.value = getMeldaLioTokenOrNull(secureStorage)
    }

    override suspend fun deleteToken() = withContext(dispatcherProvider.io) {
        secureStorage.deleteKey(PREFERENCE_KEY_TOKEN)
        secureStorage.deleteKey(PREFERENCE_KEY_STATE)
        _token.value = getMeldaLioTokenOrNull(secureStorage)
    }
}
