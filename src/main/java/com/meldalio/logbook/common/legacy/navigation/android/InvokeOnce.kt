package com.meldalio.logbook.common.legacy.navigation.android

/**
 * Both methods lock this instance, so concurrent calls run a block at most once.
 */
class InvokeOnce {

    private var isExecuted: Boolean = false

    /**
     * Runs [block] only if no block was run since creation or the last [reset].
     */
    @Synchronized
    operator fun invoke(block: () -> Unit) {
        // The flag is set before block runs, so a throwing block is not retried.
        if (!isExecuted) {
            isExecuted = true
            block()
        }
    }

    @Synchronized
    fun reset() {
        isExecuted = false
    }
}
