package com.meldalio.logbook.common.connectedservice


enum class ConnectedServiceType(
    val backendName: String,
) {
    GOOGLE_FIT("GOOGLE_FIT"),
    GOOGLE_HEALTH_CONNECT("GOOGLE_HEALTH_CONNECT"),
    /**
     * Backend name differs from the constant name, so use backendNameOf, not valueOf.
     */
    ROCHEDIABETES_CARE_PLATFORM("ROCHE_DIABETES_CARE_PLATFORM"),
    CGM_SIMULATOR("CGM_SIMULATOR"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "google_fit" throws IllegalArgumentException.
         */
        fun backendNameOf(backendName: String): ConnectedServiceType =
            entries.find { it.backendName == backendName }
                ?: throw IllegalArgumentException(
                    "No enum constant for $backendName"
                )
    }
}

/**
 * True for a service that delivers continuous glucose readings; of the types above that is only
 * the CGM simulator.
 */
val ConnectedServiceType.isCgm: Boolean
    get() = this == ConnectedServiceType.CGM_SIMULATOR
