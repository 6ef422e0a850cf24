/*
 * Keeps a token pair in secure storage and mirrors it in a StateFlow for observers. The flow
 * starts with whatever is stored at construction. Each store or delete writes both keys on the IO
 * dispatcher under a mutex. It then re-reads storage, so the flow shows what was actually saved. A
 * stored pair must be complete or absent, and finding exactly one key throws.
 */
package com.meldalio.logbook.common.user.usersession.token.rochediabetes

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class RocheDiabetesTokenStore @Inject constructor(
    private val secureStorage: RocheDiabetesTokenSecureStorage,
    private val dispatcherProvider: DispatcherProvider,
) {
    companion object {
        const val PREFERENCE_KEY_TOKEN = "PREF_KEY_TOKEN"
        const val PREFERENCE_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
    }

    /**
     * This first read runs on the constructing thread. If storage holds only one of the two keys,
     * it throws and construction fails.
     */
    private val _token = MutableStateFlow(secureStorage.getRocheDiabetesTokenOrNull())

    val token: StateFlow<RocheDiabetesToken?> = _token

    /**
     * Makes each write-then-reread step atomic, so that concurrent calls cannot interleave key
     * writes and publish a half pair.
     */
    private val tokenMutex = Mutex()

    suspend fun deleteToken() {
        withContext(dispatcherProvider.io) { tokenMutex.withLock {
            secureStorage.deleteKey(PREFERENCE_KEY_TOKEN)
            secureStorage.deleteKey(PREFERENCE_KEY_REFRESH_TOKEN)
            _token.value = secureStorage.getRocheDiabetesTokenOrNull()
        } }
    }

    suspend fun storeToken(token: RocheDiabetesToken) {
        withContext(dispatcherProvider.io) { tokenMutex.withLock {
            secureStorage.setString(PREFERENCE_KEY_TOKEN, token.token)
            secureStorage.setString(PREFERENCE_KEY_REFRESH_TOKEN, token.refreshToken)
            _token.value = secureStorage.getRocheDiabetesTokenOrNull()
        } }
    }

    private fun SecureStorage.getRocheDiabetesTokenOrNull(): RocheDiabetesToken? {
        val (token, refreshToken) = getStringOrNull(PREFERENCE_KEY_TOKEN) to getStringOrNull(PREFERENCE_KEY_REFRESH_TOKEN)
        return if (token != null && refreshToken != null) {
            RocheDiabetesToken(token, refreshToken)
        } else if (token == null && refreshToken == null) {
            null
        } else {
            // only one of the two values is stored
            error("RocheDiabetesToken storage inconsistency detected.")
        }
    }
}
