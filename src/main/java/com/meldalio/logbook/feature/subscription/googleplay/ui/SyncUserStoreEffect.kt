/*
 * Syncs the user-store subject by passing its Class to the view model's
 * syncCoordinator.syncAndAwait, and invoke suspends until that call returns.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import kotlinx.coroutines.CoroutineScope

internal class SyncUserStoreEffect(private val viewModel: GooglePlaySubscriptionsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.syncCoordinator.syncAndAwait(UserStoreSyncSubject::class.java)
    }
}
