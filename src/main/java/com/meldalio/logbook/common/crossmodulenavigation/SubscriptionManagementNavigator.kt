/*
 * Single-method interface that callers use to request navigation to subscription management.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface SubscriptionManagementNavigator {
    fun goToSubscriptionManagement()
}
