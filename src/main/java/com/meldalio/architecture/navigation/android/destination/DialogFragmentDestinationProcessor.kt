/*
 * Shows a destination as a dialog fragment on a stacked location, using the creation and finish
 * flow of FragmentDestinationProcessor, which calls the hooks here. onStartExecute rejects
 * locations that carry their own BackHandler and installs a back callback that only writes a log
 * entry. performTransaction adds the fragment to the host's fragment manager under the location's
 * tag and ties its lifecycle to the location on commit. When the location finishes,
 * performRemoveTransaction looks the fragment up by that same tag and dismisses it, or skips the
 * work if the Activity is already finishing.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.internal.checkNoCustomAnimationsSet
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.location.LocationStack
import com.meldalio.architecture.navigation.location.attribute.BackHandler
import com.meldalio.architecture.navigation.location.attribute.onBack

@InternalNavigationApi
class DialogFragmentDestinationProcessor<Args : DestinationArgs>(
    fragmentFactory: FragmentFactory<Args>,
) : FragmentDestinationProcessor<Args>(fragmentFactory) {

    override val debugName: String get() = "DialogFragment"

    override val locationMode: LocationMode get() = LocationMode.STACKED

    override fun onStartExecute(params: ExecutionParams<Args>) {
        // error() throws IllegalStateException, so a location configured with a BackHandler fails
        // here, at the start of execution and before any fragment is created.
        if (params.targetLocation.attributes.contains(BackHandler)) {
            error(
                "BackHandler for DialogFragmentDestination is currently not supported. " +
                    "If you need it, tell Jordan"
            )
        }

        // Back presses reaching the location are only logged
        params.targetLocation.onBack {
            // Unlike the stacked processor, this callback never calls finish, so a back press that
            // reaches the location does not remove the dialog.
            NavigationLog.navLog(
                participant = this@DialogFragmentDestinationProcessor,
                event = NavigationLog.Event.PREMATURE_DIALOG_BACK_PRESS,
                contextInfo = params.targetLocation,
            )
        }
    }

    override fun performRemoveTransaction(
        host: NavigationHost,
        targetLocation: MutableLocation,
    ) {
        // A finishing Activity tears down its fragments itself, so a dismiss here would only queue
        // work on a host that is going away.
        val isFinishing = host.activity.isFinishing
        if (isFinishing) {
            // The Activity is already finishing, so the removal is skipped
            NavigationLog.navLog(
                participant = this,
                event = NavigationLog.Event.FINISHING_FRAGMENT_SKIPPED,
                contextInfo = targetLocation,
            )
            return
        }

        val fragmentManager = host.fragmentManager
        // The tag comes from tagFromLocation, the same one performTransaction used when adding, so
        // the lookup finds the dialog added for this location.
        val fragment = fragmentManager.findFragmentByLocation(targetLocation)
        if (fragment == null) {
            NavigationLog.navLog(
                participant = this,
                event = NavigationLog.Event.FINISHED_FRAGMENT_NOT_FOUND,
                contextInfo = targetLocation,
            )
        } else {
            val dialogFragment = fragment as DialogFragment
            // dismissAllowingStateLoss removes the dialog even after the host has saved its state,
            // where a plain dismiss would throw.
            dialogFragment.dismissAllowingStateLoss()
        }
    }

    override fun performTransaction(
        host: NavigationHost,
        stack: LocationStack,
        targetLocation: MutableLocation,
        fragment: Fragment,
    ) {
        // The check runs before the transaction is built, so a location with custom animations
        // fails before its dialog is added.
        checkNoCustomAnimationsSet("DialogFragments", targetLocation)
        val fragmentManager = host.fragmentManager
        // No container id is passed because a DialogFragment shows itself in its own window;
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        fragmentManager.beginTransaction()
            .add(fragment, tagFromLocation(targetLocation))
            .attachLocationLifecycle(targetLocation, fragment)
            .commitAllowingStateLoss()
    }
}
