/*
 * Turns an authentication redirect URL into one of the two deep-link variants, returning null for
 * any URL without the expected prefix. The query parameters are read once. A parsable errorCode
 * selects Failure; otherwise a code selects Success, whose backend is looked up by id in the
 * available backend list.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication

import android.net.Uri
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.logbook.common.extension.android.allQueryParameters
import com.meldalio.logbook.common.extension.android.singleOf
import com.meldalio.logbook.common.extension.android.singleOfOrNull
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase
import javax.inject.Inject

class RocheDiabetesAuthenticationDeepLinkMatcher @Inject constructor(
    private val getAvailableBackendList: GetAvailableBackendListUseCase,
) : DeepLinkMatcher {
    override suspend fun match(url: String): DeepLink? {
        if (!url.startsWith("example-rdc-auth://app.example")) return null
        val uri = Uri.parse(url)
        val queries = uri.allQueryParameters

        // A non-numeric errorCode becomes null, so "?errorCode=abc&code=A" is matched as Success.
        val errorCode = queries.singleOfOrNull("errorCode")?.toIntOrNull()
        val authorizationCode = queries.singleOfOrNull("code")

        // errorCode is checked first, so a URL with both errorCode and code yields Failure.
        return when {
            errorCode != null -> {
                RocheDiabetesAuthenticationDeepLink.Failure(
                    errorCode = errorCode,
                    errorMessage = queries.singleOfOrNull("message")
                )
            }
            authorizationCode != null -> {
                val backendId = queries.singleOf("backend")
                // Throws if the backend list fails to load or if not exactly one backend has the
                // given id.
                val backend = getAvailableBackendList().getOrThrow().single { it.id.value == backendId }

                RocheDiabetesAuthenticationDeepLink.Success(
                    authorizationCode = authorizationCode,
                    backend = backend
                )
            }
            else -> error("deeplink needs either code or errorCode query.")
        }
    }
}
