/*
 * View model for the bundle web view. It remembers when an order was transmitted, and only when
 * the screen is destroyed does it write that time to user preferences and start syncs. Persisting
 * and syncing are deferred to onDestroy, so nothing is saved for a session without a transmitted
 * order.
 */
package com.meldalio.logbook.feature.shop.bundle

import com.meldalio.android.net.AuthTokenHttpService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.payoroffering.PayorOfferingSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.feature.shop.integration.ShopAttributeHandler
import com.meldalio.logbook.feature.shop.integration.ShopWebViewViewModel
import com.meldalio.time.core.CurrentTime

class UsBundleWebViewModel(
    bundleAttributeHandler: BundleAttributeHandler,
    private val syncCoordinator: SyncCoordinator,
    authTokenHttpService: AuthTokenHttpService,
    currentDateProvider: CurrentDateProvider,
    private val userPreferences: UserPreferences,
    schedulerProvider: SchedulerProvider,
    dispatcherProvider: DispatcherProvider
) : ShopWebViewViewModel(bundleAttributeHandler as ShopAttributeHandler, syncCoordinator, authTokenHttpService, currentDateProvider, schedulerProvider, dispatcherProvider) {

    /**
     * Null until an order is transmitted; it holds the transmission instant as text.
     */
    private var lastBundleDateSubscription: String? = null

    /**
     * Each call overwrites the value, so if several orders go through, the last transmission time
     * is the one saved.
     */
    override fun onOrderTransmitted() {
        lastBundleDateSubscription = CurrentTime.getNowInstant().toString()
    }

    /**
     * The parent teardown runs before the saved date is handled.
     */
    override fun onDestroy() {
        super.onDestroy()

        // The preference is set before the user preferences sync, so that sync can carry the new
        // date. The payor offering sync also runs only after a transmitted order.
        lastBundleDateSubscription?.let {
            userPreferences.setValue(UserPreferenceKey.LAST_BUNDLE_SUBSCRIPTION_DATE, it)
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
            syncCoordinator.sync(PayorOfferingSyncSubject::class.java)
        }
    }
}
