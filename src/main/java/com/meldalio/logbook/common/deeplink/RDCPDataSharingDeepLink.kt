/*
 * Models the two /rocheid deep links as a sealed hierarchy in which each case's prefix extends the
 * parent's, and fullPath appends one value: Connect("x") gives "/rocheid/connect/x" and
 * ResetPassword("t") gives "/rocheid/password/reset/t".
 */
package com.meldalio.logbook.common.deeplink

sealed class RDCPDataSharingDeepLink : DeepLink() {

    data class Connect(val rocheId: String) : RDCPDataSharingDeepLink() {
        companion object {
            /**
             * The parent's name is needed here because this companion's own PATH_PREFIX would
             * otherwise shadow it.
             */
            const val PATH_PREFIX = "${RDCPDataSharingDeepLink.PATH_PREFIX}/connect"
        }

        override val fullPath: String = "$PATH_PREFIX/$rocheId"
        override val trackingEventName: String = "RocheDiabetes data sharing connect"
    }

    data class ResetPassword(val token: String) : RDCPDataSharingDeepLink() {
        companion object {
            const val PATH_PREFIX = "${RDCPDataSharingDeepLink.PATH_PREFIX}/password/reset"
        }

        override val fullPath: String = "$PATH_PREFIX/$token"
        override val trackingEventName: String = "RocheDiabetes data sharing reset password"
    }

    companion object {
        const val PATH_PREFIX = "/rocheid"
    }
}
