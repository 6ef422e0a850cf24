package com.meldalio.logbook.common.pen.api

/**
 * Do these settings do something instantly once changed or are they cached and only committed to the pen once "confirm" is pushed?
 */
enum class AirshotSettingScreenMode {
    /**
     * Changes of the Airshot settings will be saved to the pen immediately once the appropriate control element changes.
     */
    Persistent,

    /**
     * Changes to the Airshot settings will not result in an interaction with the pen until "confirm" is clicked.
     */
    Caching,
}
