/*
 * Models the outcome of a backend probe as one of three cases: nothing found, a found backend with
 * its geo-IP country, enabled features and redirect URL, or a failure carrying the thrown error.
 * Found computes its boolean flags once at construction from membership checks on the feature set,
 * so each flag stays fixed for that instance.
 */
package com.meldalio.logbook.feature.intro.probing

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.network.factory.Backend

/**
 * Sealed, so an exhaustive when over results must cover NotFound, Found and Failure.
 */
public sealed interface ProbeBackendResult {
    public data object NotFound : ProbeBackendResult
    public data class Found(
        val recommendedBackend: Backend,
        val alpha2CountryAccordingToGeoIp: String,
        val enabledFeatures: Set<EnabledFeature>,
        val whitelabelRedirectUrl: String,
    ) : ProbeBackendResult {

        // accu chek features for handling different variations of the login and registration flow
        public val isAccuChekAccountLoginEnabled: Boolean =
            enabledFeatures.contains(EnabledFeature.ACCU_CHEK_ACCOUNT_LOGIN)

        public val isAccuChekAccountRegistrationEnabled: Boolean =
            enabledFeatures.contains(EnabledFeature.ACCU_CHEK_ACCOUNT_REGISTRATION)

        public val isAccuChekAccountWhiteLabelFlowEnabled: Boolean =
            enabledFeatures.contains(EnabledFeature.ACCUCHEK_ACCOUNT_WEB_REGISTRATION_SIGNIN_FLOW)

        public val isManageAccountFeatureEnabled: Boolean =
            enabledFeatures.contains(EnabledFeature.MANAGE_ACCOUNT_SIGNED_OUT)
    }

    public data class Failure(
        val error: Throwable,
    ) : ProbeBackendResult
}
