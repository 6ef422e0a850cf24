/*
 * Syncs the user-store subject, identified by its Java class, through the coordinator and suspends
 * meanwhile.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject

private suspend fun GooglePlaySubscriptionsViewModel.syncUserStore() {
    syncCoordinator.syncAndAwait(UserStoreSyncSubject::class.java)
}
