/*
 * Declares how the legacy card views receive their injected dependencies.
 */
package com.meldalio.logbook.common.obsolete

@Deprecated("Will be removed in MAD-5683.")
interface CardsInjector {
    fun inject(msCard: MSCard)
    fun inject(swipeableCard: SwipeableCard)
}
