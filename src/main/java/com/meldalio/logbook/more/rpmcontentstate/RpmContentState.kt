/*
 * Three states for new content: none, or an amount that is either fresh or was notified before.
 */
package com.meldalio.logbook.more.rpmcontentstate

public sealed interface RpmContentState {
    public data class NewContentAvailableNotifiedBefore(val amount: Int) : RpmContentState
    public data class NewContentAvailable(val amount: Int) : RpmContentState
    public data object NoNewContentAvailable : RpmContentState
}
