package com.meldalio.logbook.feature.subscriptionmanagement

/**
 * Injects SubscriptionManagementActivity; the activity looks it up through Injectors in onCreate.
 */
interface SubscriptionManagementInjector {
    fun inject(activity: SubscriptionManagementActivity)
}
