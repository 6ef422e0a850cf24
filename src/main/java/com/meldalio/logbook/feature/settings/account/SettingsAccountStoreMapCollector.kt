/*
 * Collector behind SettingsAccountStoreFlow: each upstream value is cast to SyncInfo.Finished and
 * answered with one UpdateAvatar action, so the value's contents never reach the downstream
 * collector.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.logbook.common.sync.SyncInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsAccountStoreMapCollector<T>(
    private val downstream: FlowCollector<SettingsAccountPageViewModel.Action>,
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        val value = value as SyncInfo.Finished  // This is an unsafe cast that might throw ClassCastException
        downstream.emit(SettingsAccountPageViewModel.Action.UpdateAvatar)
    }
}
