package com.meldalio.architecture.navigation.android.root

import androidx.activity.OnBackPressedCallback
import com.meldalio.architecture.navigation.location.LocationStack
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.attribute.BackHandler
import java.io.Closeable

/**
 * An extended `OnBackPressedCallback` that handles back presses through the `BackHandler`
 * of the location stack.
 *
 * This callback is enabled if and only if there's a `BackHandler` active.
 * If `handleOnBackPressed` finds no `BackHandler`, the fault is reported, this callback is
 * disabled and `OnBackPressedDispatcher#onBackPressed` is invoked on the dispatcher again.
 */
internal class NavigationRootOnBackPressedCallback(
    private val host: NavigationHost,
    private val stackAttributes: LocationStackAttributeSet,
) : OnBackPressedCallback(BackHandler.hasActiveHandler(stackAttributes)), Closeable {

    // check if we should be enabled or not whenever the stack is changed.
    private val changeListener: () -> Unit = { updateEnabled() }

    /**
     * The change listener is declared above this block, so it is already initialized when it is
     * registered here.
     */
    init {
        stackAttributes.addOnChangeListener(changeListener)
        // Re-checks once the listener is registered, so isEnabled matches the stack at that
        // moment.
        updateEnabled()
    }

    private var isClosed: Boolean = false

    private fun updateEnabled() {
        isEnabled = BackHandler.hasActiveHandler(stackAttributes)

        if (handleOnBackPressedCalledWithoutProperBackHandler) {
            // `handleOnBackPressed` was already called without a proper back handler,
            // so every further update is reported as suspicious.
            NavigationRootOnBackPressedFault.faultInfoListener(
                "updateEnabled call after no BackHandler faulty. " +
                    "isEnabled=$isEnabled; isClosed=$isClosed stackAttributes=$stackAttributes"
            )
        }
    }

    override fun close() {
        // Set first, so fault messages sent after closing report isClosed=true.
        isClosed = true
        // Detaches from the dispatcher, and the listener removal stops further enabled updates.
        remove()
        stackAttributes.safeRemoveOnChangeListener(changeListener)
    }

    override fun handleOnBackPressed() {
        // A false result means no BackHandler took the back press.
        val wasProperCall = BackHandler.performFor(stackAttributes)

        if (!wasProperCall) {
            handleOnBackPressedCalledWithoutProperBackHandler = true
            NavigationRootOnBackPressedFault.faultInfoListener(
                "No BackHandler found. This should never happen, since the handler should be disabled. " +
                    "isEnabled=$isEnabled; isClosed=$isClosed stackAttributes=$stackAttributes"
            )
            // Must be disabled before re-dispatching, or the dispatcher would call this callback
            // again.
            isEnabled = false
            val parentCallbacks = host.activity.onBackPressedDispatcher
            // dispatch the back press again, now without this callback.
            parentCallbacks.onBackPressed()
        }
    }

    /**
     * updateEnabled reads this during init, before this initializer runs, while it still holds
     * false.
     */
    private var handleOnBackPressedCalledWithoutProperBackHandler: Boolean = false

    companion object {
        internal fun attach(host: NavigationHost, locationStack: LocationStack) {
            val callback = NavigationRootOnBackPressedCallback(
                host = host,
                stackAttributes = locationStack.attributes,
            )
            host.activity.onBackPressedDispatcher.addCallback(callback)

            // The dispatcher callback and the stack listener stay registered until the host
            // detaches.
            host.addOnDetachListener { callback.close() }
        }
    }
}
