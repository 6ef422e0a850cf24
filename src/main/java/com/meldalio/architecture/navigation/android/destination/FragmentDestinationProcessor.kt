/*
 * Base class for destinations backed by a Fragment, with subclasses supplying the actual add and
 * remove transactions. prepare first flushes pending fragment transactions on the host. Then
 * onExecuteOnHost builds the fragment from the factory, checks that the fragment type matches the
 * factory kind, stores the args and calls performTransaction. onEndExecute installs a finish
 * listener that sets finishCalled in the location's FragmentProcessorState and queues a removal
 * that calls performRemoveTransaction. Through that shared state, a location finished before it
 * reached the host gets no fragment and is moved straight to finished. The removal then sees
 * fragmentCreationSkipped and does nothing.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.android.location.AndroidLocation
import com.meldalio.architecture.navigation.android.location.AndroidLocationLifecycle
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.android.root.NavigationHostHolder
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.args.globalArgRegistry
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationStack
import com.meldalio.architecture.navigation.location.top
import com.meldalio.architecture.navigation.location.attribute.EnterAnimation
import com.meldalio.architecture.navigation.location.attribute.ExitAnimation

@InternalNavigationApi
abstract class FragmentDestinationProcessor<Args : DestinationArgs>(
    private val fragmentFactory: FragmentFactory<Args>,
) : AndroidDestinationProcessor<Args>() {

    abstract override val locationMode: LocationMode
    abstract val debugName: String
    /**
     * Implementations should add the fragment under tagFromLocation and chain
     * attachLocationLifecycle, because the removal path and the lifecycle binding depend on both.
     */
    abstract fun performTransaction(
        host: NavigationHost,
        stack: LocationStack,
        targetLocation: MutableLocation,
        fragment: Fragment,
    )
    abstract fun performRemoveTransaction(
        host: NavigationHost,
        targetLocation: MutableLocation,
    )

    override fun toString(): String {
        return "${this::class.java.simpleName}(${fragmentFactory.name})"
    }

    override fun onEndExecute(params: ExecutionParams<Args>) {
        // The superclass work runs first, and only then is the finish listener installed on the
        // location.
        super.onEndExecute(params)

        // Once finish is called on the location, its `Fragment` instance gets removed
        params.targetLocation.setFinishCalledListener { targetLocation ->
            targetLocation.fragmentProcessorState.finishCalled = true
            // finishCalled is set before the removal is queued. If the host has not yet run
            // onExecuteOnHost, that run sees the flag and skips fragment creation.
            enqueueFinish(params)
        }
    }

    private fun enqueueFinish(params: ExecutionParams<Args>) {
        // We clean up the fragment instance on the host of the given navigation context
        // with an enqueued operation
        params.navigationHostHolder.enqueue { finishHost ->
            if (params.targetLocation.fragmentProcessorState.fragmentCreationSkipped) {
                // If a Fragment creation has been skipped, the location state is expected to be
                // FINISHED
                check(params.targetLocation.state == Location.State.FINISHED)
                // No fragment exists for a skipped location, so there is nothing to remove; the
                // check throws if onExecuteOnHost did not leave the location FINISHED.
                return@enqueue
            }

            // The host used is the one handed to the queued block when it runs.
            performRemoveTransaction(finishHost, params.targetLocation)
        }
    }

    override fun onExecuteOnHost(params: ExecutionParams<Args>, host: NavigationHost) {
        val targetLocation = params.targetLocation
        if (targetLocation.fragmentProcessorState.finishCalled) {
            // The location has already been finished, so no Fragment is created for it
            targetLocation.fragmentProcessorState.fragmentCreationSkipped = true
            NavigationLog.navLog(this, NavigationLog.Event.FRAGMENT_CREATION_SKIPPED, targetLocation)
            // Finish was requested before any fragment existed, so the location must be FINISHING.
            // It is then moved through ACTIVE to FINISHED with no fragment, which is the state
            // enqueueFinish later checks.
            check(targetLocation.state == Location.State.FINISHING)
            targetLocation.setActive()
            targetLocation.setFinished()
            return
        }

        val fragment = fragmentFactory.create(params.args).also {
            val fragmentFactory = fragmentFactory
            // A plain FragmentFactory that returns a DialogFragment fails the first branch, and a
            // DialogFragmentFactory that returns a plain Fragment fails the second. In both cases
            // the location is first finished so it is not left half open.
            if ((fragmentFactory !is DialogFragmentFactory<*>) && (it is DialogFragment)) {
                // We leave the location in a clean state before throwing the exception
                targetLocation.setActive()
                targetLocation.setFinished()
                error("Use `DialogFragmentFactory` when creating `Destination`s for `DialogFragment`s.")
            } else if ((fragmentFactory is DialogFragmentFactory<*>) && (it !is DialogFragment)) {
                // We leave the location in a clean state before throwing the exception
                targetLocation.setActive()
                targetLocation.setFinished()
                error("Use `FragmentFactory` when creating `Destination`s for `Fragment`s.")
            }
        }
        // Args are attached before the transaction so the fragment already has them when the
        // fragment manager creates it.
        AndroidLocation.setArgs(fragment, params.args, targetLocation, globalArgRegistry)
        performTransaction(host = host, stack = params.stack, targetLocation, fragment)
    }

    override fun prepare(navigationHostHolder: NavigationHostHolder) {
        navigationHostHolder.runOrEnqueue { host ->
            val executedPending = host.fragmentManager.executePendingTransactions()

            if (executedPending) {
                NavigationLog.navLog(
                    this@FragmentDestinationProcessor,
                    NavigationLog.Event.PENDING_FRAGMENT_TRANSACTIONS_EXECUTED,
                    this@FragmentDestinationProcessor,
                )
            }
        }
    }

    fun resolveEnterAnimation(
        stack: LocationStack,
        targetLocation: Location,
    ): Animation {
        // Priority runs from the target's own EnterAnimation, to the ExitAnimation of the current
        // stack top, to AUTO. A target without EnterAnimation on top of a location with
        // ExitAnimation therefore uses that location's exit animation.
        val usesEnterAnimation = targetLocation.attributes.getOrNull(EnterAnimation)
        if (usesEnterAnimation != null) {
            return usesEnterAnimation.animation
        }
        val usesExitAnimation = stack.top.attributes.getOrNull(ExitAnimation)
        if (usesExitAnimation != null) {
            return usesExitAnimation.animation
        }
        return Animation.AUTO
    }

    fun resolveExitAnimation(
        targetLocation: Location,
    ): Animation {
        // Only the target's own ExitAnimation is consulted, with AUTO when it has none.
        val usesExitAnimation = targetLocation.attributes.getOrNull(ExitAnimation)
        if (usesExitAnimation != null) {
            return usesExitAnimation.animation
        }
        return Animation.AUTO
    }

    fun FragmentTransaction.attachLocationLifecycle(
        targetLocation: MutableLocation,
        fragment: Fragment,
    ): FragmentTransaction {
        // Once the transaction is committed, the fragment's lifecycle is tied to the location
        return runOnCommit {
            // runOnCommit runs after the transaction is executed, so the location lifecycle is
            // bound first and then the factory's onCommit hook sees a committed fragment.
            AndroidLocationLifecycle.attach(targetLocation, fragment)
            fragmentFactory.onCommit(fragment)
        }
    }

    fun FragmentManager.findFragmentByLocation(location: Location): Fragment? {
        return findFragmentByTag(tagFromLocation(location))
    }

    fun tagFromLocation(location: Location): String {
        // Adding and finding fragments both go through this method, so tags stay consistent for a
        // location.
        return AndroidLocation.getFragmentTag(location)
    }

    /**
     * For example, a dialog processor with a factory named "x" reports "DialogFragment(x)".
     */
    override fun getDebugName(args: Args): String = "$debugName(${fragmentFactory.name})"
}
