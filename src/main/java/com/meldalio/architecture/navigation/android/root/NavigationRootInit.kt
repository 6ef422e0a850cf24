/*
 * Holds the settings for starting a navigation root: a fixed root location, a goTo target, a
 * boolean flag and a link mode that starts as AUTO.
 */
package com.meldalio.architecture.navigation.android.root

import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.link.LinkData
import com.meldalio.architecture.navigation.location.FutureLocation

class NavigationRootInit(
    val rootLocation: FutureLocation,
) {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var goTo: GoToParams<out DestinationArgs>
    var tryInitializeStartActivityHelper: Boolean = false

    var link: LinkMode = LinkMode.AUTO

    sealed class LinkMode {
        object AUTO : LinkMode()
        data class Link(val linkData: LinkData) : LinkMode()
        object NONE : LinkMode()
    }
}
