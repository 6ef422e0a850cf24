/*
 * Declares the contract that SyncErrorWarningCard uses to get its view model injected.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror

internal interface SyncErrorWarningCardInjector {
    fun inject(card: SyncErrorWarningCard)
}
