/*
 * Models the two outcomes of an authentication redirect: success with an authorization code and
 * backend, or failure with an error code and optional message.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.logbook.common.network.factory.Backend

sealed interface RocheDiabetesAuthenticationDeepLink : DeepLink {
    data class Success(
        val authorizationCode: String,
        val backend: Backend,
    ) : RocheDiabetesAuthenticationDeepLink {
        /**
         * Both variants return a fixed sample URL, not one built from their fields.
         */
        override val descriptionUrl: String
            get() = "example-rdc-auth://app.example?code=XYZ&backend=us-dev"
    }

    data class Failure(
        val errorCode: Int,
        val errorMessage: String?,
    ) : RocheDiabetesAuthenticationDeepLink {
        override val descriptionUrl: String
            get() = "example-rdc-auth://app.example?errorCode=123&message=XYZ"
    }
}
