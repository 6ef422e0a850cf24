/*
 * Supplies the subscription fragment classes for the refresh to show.
 */
package com.meldalio.logbook.feature.pro.purchasing

import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.SubscriptionFragment

interface SubscriptionFragmentsProvider {
    fun get(): List<Class<out SubscriptionFragment>>
}
