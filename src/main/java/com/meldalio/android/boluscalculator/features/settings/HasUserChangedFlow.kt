/*
 * Turns an untyped stream of page/flag pairs into booleans that are true only when a pair names
 * this page and its flag is set.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasUserChangedFlow(
    private val upstream: Flow<Any?>,
    private val currentPage: SettingsPage
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            val (pageId, hasChanged) = value as Pair<*, *>
            collector.emit(pageId == currentPage && hasChanged as Boolean)
        }
    }
}
