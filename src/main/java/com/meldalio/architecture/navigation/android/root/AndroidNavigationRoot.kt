/*
 * Binds one navigation location stack to an Android host that can come and go. The root location
 * of a MutableLocationStack is named and wired to finish(). start activates it and navigates
 * through an AndroidNavigator that shares the same NavigationHostHolder. Finish requests go
 * through the holder, so they run on the current host or wait until attach supplies one. start
 * must be called while the root is still PENDING, and onCleared marks the root finished.
 */
package com.meldalio.architecture.navigation.android.root

import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.AndroidNavigator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.location.MutableLocationStack
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.architecture.navigation.location.LocationStack
import com.meldalio.architecture.navigation.location.attribute.debugName

@InternalNavigationApi
public class AndroidNavigationRoot(
    name: String,
    rootLocationAttributeSet: LocationAttributeSet
) : NavigationRoot {

    private val navigationHostHolder = NavigationHostHolder()

    private val _locationStack = MutableLocationStack(rootLocationAttributeSet).also { locationStack ->
        locationStack.root.debugName = name
        // A finish call on the root location is forwarded to finish(), so it waits in the holder's
        // queue if no host is attached.
        locationStack.root.setFinishCalledListener { finish() }
    }

    private val rootNavigator = AndroidNavigator(
        navigationHostHolder = navigationHostHolder,
        internalLocation = _locationStack.root,
        internalLocationStack = _locationStack
    )

    public fun attach(host: NavigationHost) {
        navigationHostHolder.attach(host)
    }

    public fun finish() {
        // runOrEnqueue queues the action, so finishing before any host is attached takes effect on
        // the next attach.
        navigationHostHolder.runOrEnqueue { host -> host.finish() }
    }

    override val locationStack: LocationStack
        get() = _locationStack

    override val rootLocation: Location
        get() = _locationStack.root

    public fun onCleared() {
        _locationStack.root.setFinished()
    }

    internal fun <Args : DestinationArgs> start(params: GoToParams<Args>): Location {
        // Guards against a second start: check throws IllegalStateException once the root has left
        // PENDING.
        check(rootLocation.state == Location.State.PENDING) { "already started" }
        _locationStack.root.setActive()
        return rootNavigator.goTo(params)
    }

    override fun toString(): String {
        return "AndroidNavigationRoot(name=${rootLocation.debugName}, state=${rootLocation.state})"
    }
}
