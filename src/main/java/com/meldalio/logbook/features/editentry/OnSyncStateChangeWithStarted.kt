package com.meldalio.logbook.features.editentry

/**
 * Stateless and free of side effects, so any instance can serve as the callback.
 */
public class OnSyncStateChangeWithStarted : () -> Unit {
    // Empty block: nothing is run once the started state is reached.
    override fun invoke() {
    }
}
