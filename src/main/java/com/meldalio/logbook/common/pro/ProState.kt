package com.meldalio.logbook.common.pro

/**
 * Whether the user is Pro, together with the subscriptions known at that time.
 */
sealed class ProState {
    abstract val subscriptions: List<ProSubscription>

    val isPro: Boolean
        get() = this is Pro

    /**
     * The subscriptions whose period covers now.
     */
    val activeSubscriptions: List<ProSubscription>
        get() = subscriptions.filter { it.isActive() }

    data class Pro(override val subscriptions: List<ProSubscription> = emptyList()) : ProState()

    data class NotPro(override val subscriptions: List<ProSubscription> = emptyList()) : ProState()
}
