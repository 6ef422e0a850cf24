/*
 * Tracks one navigation location as a node in a tree of parent and child locations. It keeps two
 * states: a public lifecycle state that listeners observe, and an internal state that only the
 * stack's processor moves. finish() only requests finishing, and the registered finish-called
 * listener decides what happens next. Processor calls must follow the order setActive, an optional
 * setFinishing, then setFinished, and setFinishCalledListener must come before either finishing
 * call. Each change is reported to the shared stack Controller, which also adds the location to
 * the stack on activation and removes it on finish.
 */
package com.meldalio.architecture.navigation.internal.location

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.TreeWriter
import com.meldalio.architecture.navigation.internal.location.attribute.FinishReason
import com.meldalio.architecture.navigation.internal.location.attribute.finishReason
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.Location.State
import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.architecture.navigation.location.LocationId
import com.meldalio.architecture.navigation.location.LocationStack
import com.meldalio.architecture.navigation.location.attribute.debugName
import com.meldalio.architecture.navigation.location.finishChildren

@InternalNavigationApi
class MutableLocation(
    private val stack: MutableLocationStack.Controller,
    override val parent: Location?,
    override val attributes: LocationAttributeSet
): Location {

    companion object {
        private const val DEVELOPER_ERROR_INDICATION = "" +
            "This exception indicates a developer error of a navigation extension or an internal error in the navigation library.\n"

        private const val STATE_TRANSITION_EXCEPTION_EXPLANATION =
            DEVELOPER_ERROR_INDICATION +
                "Please review the implementation of your custom " +
                "`DestinationProcessor` or contact the developer of the " +
                "`DestinationProcessor` implementation."

        private const val FINISH_LISTENER_EXCEPTION_EXPLANATION =
            DEVELOPER_ERROR_INDICATION +
                "setFinishCalledListener sets the behavior for a `MutableLocation.finish` " +
                "call if such a call happens before the `MutableLocation` is in FINISHING " +
                "state. `setFinishCalledListener` must be called exactly once before " +
                "`setFinishing` or `setFinished` to guarantee a clear and unambiguous " +
                "`finish`-behavior.\n" +
                "Please review the implementation of your custom `DestinationProcessor` or " +
                "contact the developer of the `DestinationProcessor` implementation."

        private const val NEW_CHILD_EXCEPTION_EXPLANATION =
            DEVELOPER_ERROR_INDICATION +
                "Please contact the developer of your extension or the " +
                "navigation library developers."
    }

    /**
     * Owns the public state and its ACTIVE, FINISHING and FINISHED listeners; `this` is passed so
     * listeners receive this location.
     */
    private val lifecycle = LocationLifecycle(this)
    override val id: LocationId = LocationId.createNew()
    override val state: State
        get() = lifecycle.state

    internal val locationStack: LocationStack
        get() = stack.locationStack

    /**
     * Changed only by setActive, setFinishing and setFinished, so after finish() it can lag behind
     * `state`; writeTree prints it in parentheses when the two differ.
     */
    private var internalState = State.PENDING
    private val internalChildren = mutableListOf<MutableLocation>()

    /**
     * Returns a copy, so callers can iterate while finishing children remove themselves from
     * internalChildren.
     */
    override val children: List<Location>
        get() = internalChildren.toList()
    /**
     * Run once, and then dropped, when this location is FINISHED and has no children left; parents
     * use this to drop finished children.
     */
    private val finishedChildlessListeners = mutableListOf<(Location) -> Unit>()
    private var finishCalledListener: ((Location) -> Unit)? = null
    /**
     * Set when finish() runs before any listener exists, so setFinishCalledListener can replay the
     * call.
     */
    private var callFinishCalledListenerWhenSet = false

    /**
     * Activation is the point where the location joins the stack's `locations`, after its
     * lifecycle reaches ACTIVE.
     */
    fun setActive() {
        check(internalState == State.PENDING) {
            "setActive can only be called in PENDING internal state\n" +
                "  current internal state: $internalState\n" +
                STATE_TRANSITION_EXCEPTION_EXPLANATION
        }
        internalState = State.ACTIVE
        lifecycle.moveStateIfNecessary(State.ACTIVE)
        stack.addToStack(this)

        notifyChanged()
    }

    override fun finish() {
        // Repeated calls, or a finish() after setFinishing, do nothing, so the listener fires at
        // most once per location.
        if (state < State.FINISHING) {
            // A reason set earlier, such as PARENT_FINISHED from finishChildren, is kept rather
            // than overwritten.
            if (finishReason == FinishReason.UNSPECIFIED) {
                finishReason = FinishReason.FINISH_CALL
            }

            lifecycle.moveStateIfNecessary(State.FINISHING)

            val finishCalledListener = this.finishCalledListener
            if (finishCalledListener != null) {
                finishCalledListener.invoke(this)
            } else {
                callFinishCalledListenerWhenSet = true
            }
            notifyChanged()
        }
    }

    /**
     * A second call throws. If finish() came first, the new listener runs at once, so the request
     * is not lost.
     */
    fun setFinishCalledListener(listener: (Location) -> Unit) {
        check(finishCalledListener == null) {
            "setFinishCalledListener must be called exactly once: $this\n" +
                    FINISH_LISTENER_EXCEPTION_EXPLANATION
        }
        finishCalledListener = listener
        if (callFinishCalledListenerWhenSet) {
            listener.invoke(this)
        }
    }

    fun setFinishing() {
        check(internalState == State.ACTIVE) {
            "setFinishing can only be called in ACTIVE internal state\n" +
                "  current internal state: $internalState\n" +
                STATE_TRANSITION_EXCEPTION_EXPLANATION
        }

        internalState = State.FINISHING
        // Throws if no listener was registered, even though finish() itself does not need one.
        requireFinishCalledListener()
        lifecycle.moveStateIfNecessary(State.FINISHING)
        notifyChanged()
    }

    /**
     * Allowed straight from ACTIVE, which skips setFinishing; the lifecycle is still asked for
     * FINISHING before FINISHED.
     */
    fun setFinished() {
        check(internalState == State.ACTIVE || internalState == State.FINISHING) {
            "setFinished can only be called in ACTIVE or FINISHING internal state.\n" +
                "  current internal state: $internalState\n" +
                "  item: $this\n" +
                "  stack:\n$stack\n" +
                STATE_TRANSITION_EXCEPTION_EXPLANATION
        }
        internalState = State.FINISHED
        requireFinishCalledListener()
        lifecycle.moveStateIfNecessary(State.FINISHING)
        // Children are finished with reason PARENT_FINISHED before this location reports FINISHED
        // and leaves the stack.
        finishChildren(FinishReason.PARENT_FINISHED)
        lifecycle.moveStateIfNecessary(State.FINISHED)
        stack.removeFromStack(this)
        // If children are still present, this waits until the last child's listener removes it and
        // calls this again.
        runFinishedChildlessListenersIfReady()
        notifyChanged()
    }

    private fun requireFinishCalledListener() {
        check(finishCalledListener != null) {
            "No finishedCalledListener set: $this\n" +
                FINISH_LISTENER_EXCEPTION_EXPLANATION
        }
    }

    /**
     * Checks the public state, so a location that has had finish() called is already FINISHING and
     * can no longer add children.
     */
    fun addChild(attributes: LocationAttributeSet): MutableLocation {
        check(state == State.ACTIVE) {
            "Can only add child while in ACTIVE state\n" +
                "  current state: $state\n" +
                NEW_CHILD_EXCEPTION_EXPLANATION
        }

        val child = MutableLocation(stack, this, attributes)
        internalChildren.add(child)
        // Once the child is finished and childless, it removes itself here, and this parent may
        // then become finished and childless, so the cleanup cascades up the tree.
        child.addFinishedChildlessListener {
            internalChildren.remove(it)
            runFinishedChildlessListenersIfReady()
            notifyChanged()
        }

        notifyChanged()
        return child
    }

    private fun addFinishedChildlessListener(listener: (Location) -> Unit) {
        finishedChildlessListeners.add(listener)
    }

    private fun runFinishedChildlessListenersIfReady() {
        if (state == State.FINISHED && internalChildren.size == 0) {
            // Removes each listener before calling it, so each listener runs once, and listeners
            // added during the loop also run.
            while(finishedChildlessListeners.isNotEmpty()) {
                finishedChildlessListeners.removeAt(0).invoke(this)
            }
        }
    }

    override fun addOnActiveListener(listener: (Location) -> Unit) {
        lifecycle.addListener(State.ACTIVE, listener)
    }

    override fun addOnFinishingListener(listener: (Location) -> Unit) {
        lifecycle.addListener(State.FINISHING, listener)
    }

    override fun addOnFinishedListener(listener: (Location) -> Unit) {
        lifecycle.addListener(State.FINISHED, listener)
    }

    private fun notifyChanged() {
        stack.locationStateChanged()
    }

    override fun toString(): String {
        return debugName ?: id.toString()
    }

    /**
     * Writes this node's label and then its children one indent deeper, depth first in insertion
     * order.
     */
    internal fun writeTree(treeWriter: TreeWriter) {
        treeWriter.addNode(
            "${this} [$state${
                if (state != internalState) {
                    "($internalState)"
                } else {
                    ""
                }
            }]"
        )
        treeWriter.indent()
        internalChildren.forEach { it.writeTree(treeWriter) }
        treeWriter.outdent()
    }
}
