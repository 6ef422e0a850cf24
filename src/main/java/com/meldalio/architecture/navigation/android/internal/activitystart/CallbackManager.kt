/*
 * Hands out request codes and remembers which callback each one belongs to. addCallback stores a
 * callback under a fresh code, and fetchCallback takes it back out once when the matching result
 * arrives.
 */
package com.meldalio.architecture.navigation.android.internal.activitystart

import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
public class CallbackManager(
    initialRequestCodeCounter: Int,
) {

    private val requestCodeToCallbackMap = HashMap<Int, Callback>()

    public var requestCodeCounter: Int = initialRequestCodeCounter
        private set

    // Wraps around to 1 once the counter exceeds the maximum request code.
    private fun generateRequestCode(): Int {
        // Example: at 65535 the pre-increment gives 65536, so the code returned is 1.
        if (++requestCodeCounter > MAX_REQUEST_CODE) {
            requestCodeCounter = 1
        }
        return requestCodeCounter
    }

    public fun addCallback(callback: Callback): Int {
        val requestCode = generateRequestCode()
        requestCodeToCallbackMap[requestCode] = callback
        return requestCode
    }

    /**
     * Removal makes each callback one-shot. A stored callback of the wrong type yields null and is
     * still removed.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <CallbackType : Callback> fetchCallback(requestCode: Int): CallbackType? =
        requestCodeToCallbackMap.remove(requestCode) as? CallbackType

    private companion object {
        const val MAX_REQUEST_CODE = 65535
    }
}
