/*
 * Models the three outcomes of an authentication deep link. Each outcome keeps the link it came
 * from as its url and names its own tracking event. The query parameter names live in each
 * subclass's companion. parseFrom, an extension on the sealed class's companion, reads those
 * parameters to choose the outcome.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.DeepLinkParseException
import com.meldalio.logbook.common.deeplink.parsing.asURICatchingSyntaxException
import com.meldalio.logbook.common.deeplink.parsing.parseQueryParameter
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.user.userscope.UserId

public sealed class AccuChekAccountAuthenticationDeepLink : DeepLink() {
    public data class Success(
        val authorizationCode: String,
        val backendId: BackendId,
        private val originalUrl: String,
    ) : AccuChekAccountAuthenticationDeepLink() {
        /**
         * The url is the link exactly as received, not rebuilt from the parsed fields.
         */
        override val url: String = originalUrl

        override val trackingEventName: String = "Accu-Chek Account Authentication Success"

        public companion object {
            internal const val CODE_QUERY = "code"
            internal const val BACKEND_QUERY = "backend"
        }
    }

    public data class Failure(
        val errorCode: Int,
        val errorMessage: String?,
        private val originalUrl: String,
    ) : AccuChekAccountAuthenticationDeepLink() {
        override val url: String = originalUrl

        /**
         * The error code is part of the event name, so each code is tracked as its own event;
         * errorCode 401 gives "... Failure (401)".
         */
        override val trackingEventName: String = "Accu-Chek Account Authentication Failure ($errorCode)"

        public companion object {
            internal const val ERROR_CODE_QUERY = "errorCode"
            internal const val MESSAGE_QUERY = "message"
        }
    }

    public data class SignIn(
        val userId: UserId,
        val backendId: BackendId,
        private val originalUrl: String,
    ) : AccuChekAccountAuthenticationDeepLink() {
        override val url: String = originalUrl

        override val trackingEventName: String = "Accu-Chek Account Authentication SignIn"

        internal companion object {
            const val USER_ID_QUERY = "userId"
            /**
             * This has the same value as Success.BACKEND_QUERY, and parseFrom reads the backend
             * only through the Success constant.
             */
            const val BACKEND_QUERY = "backend"
        }
    }

    public companion object {
        public const val BASE_URL: String = "app-auth://auth.example"
    }
}

/**
 * Reads the outcome from the link's query: a code gives Success, an error code gives Failure, a
 * user id gives SignIn; any other link gives null. A required parameter that is missing or not a
 * number makes the link unparseable.
 */
internal fun AccuChekAccountAuthenticationDeepLink.Companion.parseFrom(uri: String): AccuChekAccountAuthenticationDeepLink? {
    val queryParams = uri.asURICatchingSyntaxException().parseQueryParameter()
    // A local function is used so that the backend is required only when building Success or
    // SignIn; a Failure link without a backend still parses.
    fun backendId() = queryParams[AccuChekAccountAuthenticationDeepLink.Success.BACKEND_QUERY]
        ?.let { BackendId(it) }
        ?: throw DeepLinkParseException("Backend is missing.")

    val code = queryParams[AccuChekAccountAuthenticationDeepLink.Success.CODE_QUERY]
    val errorCode = queryParams[AccuChekAccountAuthenticationDeepLink.Failure.ERROR_CODE_QUERY]
    val userId = queryParams[AccuChekAccountAuthenticationDeepLink.SignIn.USER_ID_QUERY]
    // Branch order decides ties: code wins over errorCode, and errorCode wins over userId. A link
    // carrying both code and errorCode parses as Success.
    return when {
        code != null -> AccuChekAccountAuthenticationDeepLink.Success(
            authorizationCode = code,
            backendId = backendId(),
            originalUrl = uri,
        )
        errorCode != null -> AccuChekAccountAuthenticationDeepLink.Failure(
            errorCode = errorCode.toIntOrNull() ?: throw DeepLinkParseException("Error code is not a number."),
            errorMessage = queryParams[AccuChekAccountAuthenticationDeepLink.Failure.MESSAGE_QUERY],
            originalUrl = uri,
        )
        // SignIn accepts any userId text as given; only the backend is checked.
        userId != null -> AccuChekAccountAuthenticationDeepLink.SignIn(
            userId = UserId(userId),
            backendId = backendId(),
            originalUrl = uri,
        )
        else -> null
    }
}
