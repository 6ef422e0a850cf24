/*
 * Exposes the toolbar configuration as a cold flow: every call to collect collects the source
 * attribute-set flow anew through a ToolBarAttributeEmitter wrapping the caller's collector.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToolBarAttributeFlow(
    private val source: Flow<LocationStackAttributeSet>,
) : Flow<ToolbarConfiguration?> {
    /**
     * Errors and completion from the source pass straight through to the caller, since nothing
     * here catches them.
     */
    override suspend fun collect(collector: FlowCollector<ToolbarConfiguration?>) {
        source.collect(
            ToolBarAttributeEmitter(collector),
        )
    }
}
