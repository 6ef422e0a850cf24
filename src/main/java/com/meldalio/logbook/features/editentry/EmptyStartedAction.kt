package com.meldalio.logbook.features.editentry

/**
 * Stateless, so one shared instance serves every use.
 */
internal object EmptyStartedAction : () -> Unit {
    override fun invoke() {
        // no-op block run once the lifecycle is started
    }
}
