package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.user.userscope.UserId

/**
 * The three outcomes of the Accu-Chek account authentication deep link.
 */
public sealed class AccuChekAccountAuthenticationDeepLink : DeepLink() {
    public data class Success(
        val authorizationCode: String,
        val backendId: BackendId,
        private val originalUrl: String,
    ) : AccuChekAccountAuthenticationDeepLink() {
        /**
         * Returns the incoming link as received, not rebuilt from the parsed fields.
         */
        override val url: String = originalUrl

        override val trackingEventName: String = "Accu-Chek Account Authentication Success"

        public companion object {
            /**
             * Query parameter names read from the link; SignIn uses the same "backend" key.
             */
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
         * The code is part of the event name, so each code counts as its own event, e.g.
         * "Accu-Chek Account Authentication Failure (3)".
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
            const val BACKEND_QUERY = "backend"
        }
    }

    public companion object {
        /**
         * Scheme and host shared by all these links.
         */
        public const val BASE_URL: String = "app-auth://auth.example"
    }
}
