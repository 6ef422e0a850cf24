package com.meldalio.logbook.dataimport.connectedservices

/**
 * All sources of connections that can exist together with the backend.
 */
enum class ConnectedServiceSource {
    /** A Report Device (like DiaSend or mgdl LibreView) or a Health partner service (like Withings), has an ID that can be accessed to configure the service. */
    BACKEND,

    /** A Health peer service (like Google Fit or Apple Health), the also need registration on the local device. */
    GOOGLE_FIT,
}
