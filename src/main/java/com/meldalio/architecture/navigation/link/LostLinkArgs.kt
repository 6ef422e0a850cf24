package com.meldalio.architecture.navigation.link

/**
 * Marker for link args that were lost, passed in [LinkData.args].
 *
 */
object LostLinkArgs
