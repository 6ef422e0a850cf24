/*
 * Exposes the edit-entry result as a cold flow: each call to collect starts a new collection of
 * the source attribute-set flow and routes it through an EditEntryResultAttributeEmitter wrapping
 * the caller's collector.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.editentry.navigation.EditEntryResultAttribute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditEntryResultAttributeFlow(
    private val source: Flow<LocationStackAttributeSet>,
) : Flow<EditEntryResultAttribute?> {
    /**
     * Source completion and exceptions reach the caller unchanged, because nothing here catches
     * them.
     */
    override suspend fun collect(collector: FlowCollector<EditEntryResultAttribute?>) {
        source.collect(
            EditEntryResultAttributeEmitter(collector),
        )
    }
}
