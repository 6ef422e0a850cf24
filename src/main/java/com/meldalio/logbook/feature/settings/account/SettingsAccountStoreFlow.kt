/*
 * Adapts any upstream flow into a flow of page actions by wrapping each downstream collector in
 * SettingsAccountStoreMapCollector, which turns every upstream value into an action.
 */
package com.meldalio.logbook.feature.settings.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsAccountStoreFlow<T : Any?>(
    private val upstream: Flow<T>,
) : Flow<SettingsAccountPageViewModel.Action> {
    
    override suspend fun collect(collector: FlowCollector<SettingsAccountPageViewModel.Action>) {
        upstream.collect(SettingsAccountStoreMapCollector(collector))
    }
}
