/*
 * Shows a fragment destination by replacing whatever is in the host's container, and removes that
 * fragment when its location finishes. performTransaction builds a single transaction: it applies
 * the enter animation, replaces the container content under a tag derived from the location,
 * attaches the location lifecycle, and commits. performRemoveTransaction looks the fragment up by
 * location and removes it with the exit animation. It does nothing while the activity is
 * finishing, or when the location is being replaced.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.Fragment

import com.meldalio.architecture.navigation.android.destination.AnimationResources.Companion.applyAnimation
import com.meldalio.architecture.navigation.android.destination.AnimationResources.Companion.from
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.internal.location.attribute.FinishReason
import com.meldalio.architecture.navigation.internal.location.attribute.finishReason
import com.meldalio.architecture.navigation.location.LocationStack

@InternalNavigationApi
public class StandardFragmentDestinationProcessor<Args : DestinationArgs> constructor(
	fragmentFactory: FragmentFactory<Args>,
) : FragmentDestinationProcessor<Args>(fragmentFactory) {
	/**
	 * Reported as REPLACE, which matches the replace call in performTransaction.
	 */
	override val locationMode: LocationMode get() = LocationMode.REPLACE

	override fun performRemoveTransaction(host: NavigationHost, targetLocation: MutableLocation) {
		// While the activity is finishing, no remove transaction is committed; only a
		// FINISHING_FRAGMENT_SKIPPED event is logged.
		if (host.activity.isFinishing) {
			NavigationLog.navLog(this, NavigationLog.Event.FINISHING_FRAGMENT_SKIPPED, targetLocation)
			return
		}
		val finishReason = targetLocation.finishReason
		// A replacing location removes the fragment through its own transaction.
		if (finishReason == FinishReason.REPLACING) {
			return
		}
		// If no fragment matches the location, nothing is removed and only a
		// FINISHED_FRAGMENT_NOT_FOUND event is logged.
		val fragment = host.fragmentManager.findFragmentByLocation(targetLocation)
		fragment
			?.let {
				host.fragmentManager
					.beginTransaction()
					.applyAnimation(from(resolveExitAnimation(targetLocation)))
					.remove(it)
					.commitAllowingStateLoss()
			}
			?: NavigationLog.navLog(this, NavigationLog.Event.FINISHED_FRAGMENT_NOT_FOUND, targetLocation)
	}

	override fun performTransaction(
		host: NavigationHost,
		stack: LocationStack,
		targetLocation: MutableLocation,
		fragment: Fragment,
	) {
		// commitAllowingStateLoss lets the commit proceed after the host state is saved, at the
		// cost of that change not being restored.
		host.fragmentManager.beginTransaction()
			.applyAnimation(from(resolveEnterAnimation(stack, targetLocation)))
			.replace(host.containerViewId, fragment, tagFromLocation(targetLocation))
			.run { attachLocationLifecycle(targetLocation, fragment) }
			.commitAllowingStateLoss()
	}

	override val debugName: String get() = "StandardFragment"
}
