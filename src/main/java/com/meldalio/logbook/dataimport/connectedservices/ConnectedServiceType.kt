package com.meldalio.logbook.dataimport.connectedservices

/**
 * The backend-agnostic type of a connected service. This is a type of service
 * that can actually be synced (instead of just showed and configured) from within the app,
 * either via the secure Android Store connection or via a service id.
 */
enum class ConnectedServiceType(val backendName: String) {
    FREESTYLE("ABBOTT_LIBRE_LINK"),
    WITHINGS("WITHINGS"),
    MEDTRONIC("MEDTRONIC_CARELINK"),

    GOOGLE_FIT("GOOGLE_FIT");

    companion object {
        /**
         * Looks up by backendName, not the constant name: "ABBOTT_LIBRE_LINK" gives FREESTYLE. An
         * unknown name throws, and the first match wins.
         */
        fun backendNameOf(backendName: String): ConnectedServiceType {
            return values().find { it.backendName == backendName }
                    ?: throw IllegalArgumentException("No enum constant for $backendName")
        }
    }
}
