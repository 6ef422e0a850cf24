package com.meldalio.architecture.navigation.internal.destination

/**
 * [LocationMode] describes how the [Location] instances for a navigation should be created.
 *
 * [STACKED] places the new destination on top of the current destinations,
 * [REPLACE] replaces the current destination.
 */
enum class LocationMode {
    REPLACE,
    /**
     * CoordinatorDestinationProcessor always uses this mode.
     */
    STACKED
}
