/*
 * Turns a goTo request into a new child location under this navigator's own location. goTo first
 * checks that the location is active and applies an args contract if the args carry one. It then
 * prepares the destination's processor, creates and attaches the target location, and hands the
 * work to the subclass's executeNavigation. If the subclass does not handle it, only coordinator
 * processors are accepted as a fallback. The request's attributes travel in one
 * AssumableFutureLocation, which the contract sees first and which is bound to the real target
 * location once that exists.
 */
package com.meldalio.architecture.navigation.internal

import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.internal.destination.CoordinatorDestinationProcessor
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.internal.location.MutableLocationStack
import com.meldalio.architecture.navigation.internal.location.attribute.FinishReason
import com.meldalio.architecture.navigation.internal.location.finishAllExcept
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.architecture.navigation.location.attribute.DebugName
import com.meldalio.architecture.navigation.location.attribute.associatedDestination
import com.meldalio.architecture.navigation.location.attribute.silentlyIgnoreInactiveGoTo

@InternalNavigationApi
public abstract class AbstractNavigator(
    private val internalLocation: MutableLocation,
    public val internalLocationStack: MutableLocationStack,
) : Navigator() {

    /**
     * Exposes the mutable location read-only; createTargetLocation adds children to this same
     * object.
     */
    override val location: Location
        get() = internalLocation

    /**
     * Built only after the target location has been created and attached, so executeNavigation and
     * the fallback always receive a live child location.
     */
    public class ExecuteParams<Args : DestinationArgs>(
        public val destination: Destination<Args>,
        public val processor: DestinationProcessor<Args>,
        public val targetLocation: MutableLocation,
        public val args: Args,
    )

    /**
     * Returning false makes goTo call executeNavigationFallback, which throws for any processor
     * that is not a CoordinatorDestinationProcessor.
     */
    abstract fun <Args : DestinationArgs> executeNavigation(params: ExecuteParams<Args>): Boolean

    /**
     * Called by goToCoordinator so the coordinator gets a navigator whose own location is the new
     * target location.
     */
    public abstract fun createChildNavigator(targetLocation: MutableLocation): Navigator

    /**
     * Hook run on every processor before the target location is created; the default does nothing.
     */
    public open fun <Args : DestinationArgs> prepareProcessor(processor: DestinationProcessor<Args>) {
    }

    override fun <Args : DestinationArgs> goTo(params: GoToParams<Args>): Location {
        // With silentlyIgnoreInactiveGoTo set, an inactive location returns itself and creates
        // nothing, so callers cannot tell from the result that the request was dropped.
        if (location.state != Location.State.ACTIVE && location.silentlyIgnoreInactiveGoTo) {
            return location
        }
        // Without that flag, navigating from a non-active location throws IllegalStateException
        // listing both states, the location and the destination.
        check(location.state == Location.State.ACTIVE) {
            "Navigator can only navigate when its location is ${Location.State.ACTIVE}." +
                "\nexpected: ${Location.State.ACTIVE}" +
                "\nactual: ${location.state}" +
                "\nlocation: $location" +
                "\ndestination: ${params.destination}"
        }
        // The contract is applied before the target location exists, so it works against this
        // future location; assumeLocation later binds it to the real one.
        val futureLocation = AssumableFutureLocation(params.attributes)
        val targetLocation: MutableLocation
        val args = applyArgsContract(params.args, futureLocation)

        // Inside apply, this is the destination, so processor below reads the destination's own
        // processor and ExecuteParams(this, ...) passes the destination.
        params.destination.apply {
            val processor = processor
            prepareProcessor(processor)
            // Runs before executeNavigation, so in REPLACE mode the other locations are already
            // finished when the subclass executes.
            targetLocation = createTargetLocation(processor, futureLocation.attributes, args)
            futureLocation.assumeLocation(targetLocation)
            val executeParams = ExecuteParams(this, processor, targetLocation, args)
            // Set before execution, so the destination is already readable on the target location
            // while the processor runs.
            targetLocation.associatedDestination = params.destination

            if (!executeNavigation(executeParams)) {
                executeNavigationFallback(executeParams)
            }
        }
        return targetLocation
    }

    private fun <Args : DestinationArgs> createTargetLocation(
        processor: DestinationProcessor<Args>,
        attributes: LocationAttributeSet,
        args: Args,
    ): MutableLocation {

        // A DebugName given in the request attributes wins; otherwise the processor derives one
        // from the args.
        if (!attributes.contains(DebugName)) {
            attributes.set(DebugName(processor.getDebugName(args)))
        }

        // The target is always a child of this navigator's location, in both location modes.
        val targetLocation = internalLocation.addChild(attributes)

        when (processor.locationMode) {
            LocationMode.STACKED -> {
                // nothing to do
            }
            LocationMode.REPLACE -> {
                // Finishes locations from the stack root with reason REPLACING, sparing the new
                // target.
                finishAllExcept(internalLocationStack.root, targetLocation, FinishReason.REPLACING)
            }
        }

        return targetLocation
    }

    private fun <Args : DestinationArgs> executeNavigationFallback(params: ExecuteParams<Args>) {
        val processor = params.processor
        // Only coordinator processors have a generic fallback; the cast restores the Args type
        // checked at the call site.
        if (processor is CoordinatorDestinationProcessor<*, *>) {
            @Suppress("UNCHECKED_CAST")
            goToCoordinator(processor as CoordinatorDestinationProcessor<*, Args>, params)
        } else {
            throw IllegalArgumentException(
                "Unknown DestinationProcessor for this Navigator" +
                    "\nprocessor: $processor" +
                    "\ndestination: ${params.destination}" +
                    "\nnavigator: $this"
            )
        }
    }

    /**
     * Starts a [CoordinatorDestinationProcessor] with a child navigator of the target location.
     * Used as fallback when [executeNavigation] did not handle the destination.
     */
    public fun <Args : DestinationArgs> goToCoordinator(
        processor: CoordinatorDestinationProcessor<*, Args>,
        params: ExecuteParams<Args>
    ) {
        processor.execute(
            CoordinatorDestinationProcessor.ExecutionParams(
                targetLocation = params.targetLocation,
                targetNavigator = createChildNavigator(params.targetLocation),
                args = params.args
            )
        )
    }

    private fun <Args : DestinationArgs> applyArgsContract(
        rawArgs: Args,
        futureLocation: AssumableFutureLocation,
    ): Args {
        // Args not implementing ArgsContract pass through unchanged; otherwise the applied
        // contract's result is cast back to Args.
        return if (rawArgs is ArgsContract) {
            // cast safe because it was checked
            @Suppress("UNCHECKED_CAST")
            ArgsContract.applyTo(rawArgs, futureLocation)
        } else {
            rawArgs
        }
    }
}
