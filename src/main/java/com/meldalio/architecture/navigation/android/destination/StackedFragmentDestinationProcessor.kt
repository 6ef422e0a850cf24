/*
 * Shows a destination as a full-screen fragment stacked in the host's container. onStartExecute
 * adds a default back handler that finishes the location, and that finish triggers the base
 * class's queued removal. performTransaction adds an empty holder fragment to the container under
 * the location's tag, with the resolved enter animation. Once that commit runs, the real fragment
 * is placed into the holder's navigation frame and bound to the location. performRemoveTransaction
 * finds the holder by tag and removes it with the resolved exit animation, which also takes away
 * the nested fragment.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.R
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
class StackedFragmentDestinationProcessor<Args : DestinationArgs>(
    fragmentFactory: FragmentFactory<Args>,
) : FragmentDestinationProcessor<Args>(fragmentFactory) {
    override val debugName: String get() = "StackedFragment"

    override val locationMode: LocationMode get() = LocationMode.STACKED

    override fun onStartExecute(params: ExecutionParams<Args>) {
        // Only the destination's own back handling is added after the superclass has done its
        // start work.
        super.onStartExecute(params)

        // A location with its own BackHandler keeps it, and no default handler is installed.
        if (!params.targetLocation.attributes.contains(BackHandler)) {
            // Without a BackHandler, a back press finishes the location
            params.targetLocation.onBack {
                // Calling finish triggers the listener set in onEndExecute, which sets
                // finishCalled and queues performRemoveTransaction.
                params.targetLocation.finish()
            }
        }
    }

    override fun performTransaction(
        host: NavigationHost,
        stack: LocationStack,
        targetLocation: MutableLocation,
        fragment: Fragment,
    ) {
        // The fragment gets its own holder fragment, which is added to the host's container
        val emptyContainer = StackedFragmentHolderFragment()
        // The tag and enter animation belong to the holder, not to the factory's fragment. A later
        // findFragmentByLocation therefore returns the holder.
        val fragmentManager = host.fragmentManager

        with(AnimationResources) {
            // The child transaction uses commitNow inside runOnCommit, so the real fragment is in
            // place synchronously once the holder's add has executed. It is added without a tag
            // and is reached only through its holder.
            fragmentManager.beginTransaction()
                .applyAnimation(from(resolveEnterAnimation(stack, targetLocation)))
                .add(
                    host.containerViewId,
                    emptyContainer,
                    tagFromLocation(targetLocation)
                )
                .runOnCommit {
                    // The fragment is placed into the holder's navigation frame
                    emptyContainer.childFragmentManager.beginTransaction()
                        .replace(
                            R.id.navigationFrame,
                            fragment,
                            null,
                        )
                        .attachLocationLifecycle(targetLocation, fragment)
                        .commitNow()
                }
                .commitAllowingStateLoss()
        }
    }

    override fun performRemoveTransaction(
        host: NavigationHost,
        targetLocation: MutableLocation,
    ) {
        val isFinishing = host.activity.isFinishing
        // A finishing Activity removes its fragments itself, so the removal is skipped and only
        // logged.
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
        // The result is the holder added in performTransaction, not the inner fragment.
        val fragment = fragmentManager.findFragmentByLocation(targetLocation)
        if (fragment == null) {
            NavigationLog.navLog(
                participant = this,
                event = NavigationLog.Event.FINISHED_FRAGMENT_NOT_FOUND,
                contextInfo = targetLocation,
            )
        } else {
            with(AnimationResources) {
                // Removing the holder also removes the fragment nested in its child fragment
                // manager, and commitNow applies the removal before the method returns.
                fragmentManager.beginTransaction()
                    .applyAnimation(from(resolveExitAnimation(targetLocation)))
                    .remove(fragment)
                    .commitNow()
            }
        }
    }
}
