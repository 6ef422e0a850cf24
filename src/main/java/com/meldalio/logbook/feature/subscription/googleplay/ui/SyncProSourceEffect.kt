/*
 * Syncs the pro-source subject by passing its Class to the view model's
 * syncCoordinator.syncAndAwait, which invoke suspends on until it returns.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.logbook.common.prosource.ProSourceSyncSubject
import kotlinx.coroutines.CoroutineScope

internal class SyncProSourceEffect(private val viewModel: GooglePlaySubscriptionsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.syncCoordinator.syncAndAwait(ProSourceSyncSubject::class.java)
    }
}
