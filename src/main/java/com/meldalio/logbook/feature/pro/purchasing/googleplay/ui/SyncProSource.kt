/*
 * Syncs the pro-source subject, identified by its Java class, through the view model's
 * coordinator.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.feature.pro.state.ProSourceSyncSubject

private suspend fun GooglePlaySubscriptionsViewModel.syncProSource() {
    syncCoordinator.syncAndAwait(ProSourceSyncSubject::class.java)
}
