/*
 * Singleton deep link mapping the path "/privacynotice" to the tracking name "Privacy Notice".
 */
package com.meldalio.logbook.common.deeplink

data object PrivacyNoticeDeepLink : DeepLink() {

    override val trackingEventName = "Privacy Notice"
    override val fullPath = "/privacynotice"

    /**
     * Compile-time constant visible only within this module.
     */
    internal const val PRIVACY_NOTICE_URL =
        "https://eu-prod-api.example/rest/v3/consents/USE_SERVICE/documents/required"
}
