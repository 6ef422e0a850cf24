package com.meldalio.cgm.common.wear

object WearableConstants {
    const val WEARABLE_PATH_PREFIX = "meldalio_wearable_app"
    /**
     * Expands to "/meldalio_wearable_app/launch". Messages are matched by this exact string.
     */
    const val PATH_LAUNCH_WEARABLE_APP = "/${WEARABLE_PATH_PREFIX}/launch"
}
