/*
 * Holds pro subscriptions: the sync service writes them here, and the pro store observes them as a
 * flow.
 */
package com.meldalio.logbook.feature.pro.state

import com.meldalio.logbook.common.pro.ProSubscription
import kotlinx.coroutines.flow.Flow

interface ProSubscriptionStorage {
    val subscriptions: Flow<List<ProSubscription>>
    fun setProSubscriptions(proSubscriptions: List<ProSubscription>)
    fun clear()
}
