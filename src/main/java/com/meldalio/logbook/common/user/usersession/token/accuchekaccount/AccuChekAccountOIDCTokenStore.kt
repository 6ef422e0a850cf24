/*
 * Keeps a three-token OIDC set in secure storage and mirrors it into a StateFlow for observers.
 * The flow is seeded synchronously from storage at construction. storeToken and deleteToken write
 * or remove six keys, a value and a serialized state per token, on the IO dispatcher under one
 * mutex. Both then re-read storage to publish the result. Reading throws when only one of the
 * access and refresh tokens is present, so writes must keep those two together.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usersession.token.SessionToken
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AccuChekAccountOIDCTokenStore(
    private val secureStorage: AccuChekAccountOIDCTokenSecureStorage,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * This read runs on the constructing thread, not the IO dispatcher, and a storage
     * inconsistency throws here and fails construction.
     */
    private val _token = MutableStateFlow(secureStorage.getAccuChekAccountOIDCTokenOrNull())
    val token: StateFlow<AccuChekAccountOIDCToken?> = _token

    /**
     * Serializes stores and deletes so the six keys and the published value stay consistent with
     * each other.
     */
    private val tokenMutex = Mutex()

    suspend fun deleteToken() {
        withContext(dispatcherProvider.io) { tokenMutex.withLock {
            with(secureStorage) {
                deleteKey(PREFERENCE_KEY_TOKEN)
                deleteKey(PREFERENCE_KEY_TOKEN_STATE)
                deleteKey(PREFERENCE_KEY_REFRESH_TOKEN)
                deleteKey(PREFERENCE_KEY_REFRESH_TOKEN_STATE)
                deleteKey(PREFERENCE_KEY_ID_TOKEN)
                deleteKey(PREFERENCE_KEY_ID_TOKEN_STATE)
            }

            // Re-reading instead of assigning null publishes what storage now holds; with every
            // key gone this yields null.
            _token.value = secureStorage.getAccuChekAccountOIDCTokenOrNull()
        } }
    }

    suspend fun storeToken(token: AccuChekAccountOIDCToken) {
        withContext(dispatcherProvider.io) { tokenMutex.withLock {
            with(secureStorage) {
                setString(PREFERENCE_KEY_TOKEN, token.token.value)
                setString(PREFERENCE_KEY_TOKEN_STATE, token.token.state.serializedName)
                setString(PREFERENCE_KEY_REFRESH_TOKEN, token.refreshToken.value)
                setString(PREFERENCE_KEY_REFRESH_TOKEN_STATE, token.refreshToken.state.serializedName)
                setString(PREFERENCE_KEY_ID_TOKEN, token.idToken.value)
                setString(PREFERENCE_KEY_ID_TOKEN_STATE, token.idToken.state.serializedName)
            }

            // Published from a fresh read, so the flow carries what storage returned rather than
            // the object passed in.
            _token.value = secureStorage.getAccuChekAccountOIDCTokenOrNull()
        } }
    }

    private fun AccuChekAccountOIDCTokenSecureStorage.getAccuChekAccountOIDCTokenOrNull(): AccuChekAccountOIDCToken? {
        val token = getStringOrNull(PREFERENCE_KEY_TOKEN)
        val refreshToken = getStringOrNull(PREFERENCE_KEY_REFRESH_TOKEN)
        // A missing ID token falls back to an empty value.
        val idToken = getStringOrNull(PREFERENCE_KEY_ID_TOKEN).orEmpty()

        return when {
            // When both values are present, the states are read as nullable strings and passed to
            // SessionToken as they are; the ID token may be empty.
            token != null && refreshToken != null -> AccuChekAccountOIDCToken(
                SessionToken(token, getStringOrNull(PREFERENCE_KEY_TOKEN_STATE)),
                SessionToken(refreshToken, getStringOrNull(PREFERENCE_KEY_REFRESH_TOKEN_STATE)),
                SessionToken(idToken, getStringOrNull(PREFERENCE_KEY_ID_TOKEN_STATE)),
            )
            // Neither value present means no stored token; exactly one present throws
            // IllegalStateException.
            token == null && refreshToken == null -> null
            else -> error("AccuChekAccountOIDCToken storage inconsistency detected.")
        }
    }

    companion object {
        const val PREFERENCE_KEY_TOKEN = "PREF_KEY_TOKEN"
        const val PREFERENCE_KEY_TOKEN_STATE = "PREF_KEY_TOKEN_STATE"
        const val PREFERENCE_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        const val PREFERENCE_KEY_REFRESH_TOKEN_STATE = "PREF_KEY_REFRESH_TOKEN_STATE"
        const val PREFERENCE_KEY_ID_TOKEN = "PREF_KEY_ID_TOKEN"
        const val PREFERENCE_KEY_ID_TOKEN_STATE = "PREF_KEY_ID_TOKEN_STATE"
    }
}
