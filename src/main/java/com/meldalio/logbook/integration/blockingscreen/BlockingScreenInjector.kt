package com.meldalio.logbook.integration.blockingscreen

/**
 * Contract for supplying a BlockingScreenActivity's dependencies through inject.
 */
interface BlockingScreenInjector {
    fun inject(activity: BlockingScreenActivity)
}
