/*
 * Models new-content availability as none, a rising amount, or an amount that did not rise above
 * the previous one.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate

sealed interface RpmContentState {
    data class NewContentAvailable(val amount: Int) : RpmContentState
    data class NewContentAvailableNotifiedBefore(val amount: Int) : RpmContentState
    data object NoNewContentAvailable : RpmContentState
}

/**
 * True for either amount-carrying state, false only for NoNewContentAvailable.
 */
val RpmContentState.newContentAvailable: Boolean
    get() = this is RpmContentState.NewContentAvailable || this is RpmContentState.NewContentAvailableNotifiedBefore
