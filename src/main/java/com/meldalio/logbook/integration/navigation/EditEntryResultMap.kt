/*
 * Exposes a stream of attribute sets as a cold stream of edit entry result attributes, mapping
 * each element through a fresh EditEntryResultMapCollector.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.editentry.navigation.EditEntryResultAttribute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditEntryResultMap(
    private val upstream: Flow<LocationStackAttributeSet>
) : Flow<EditEntryResultAttribute?> {

    override suspend fun collect(collector: FlowCollector<EditEntryResultAttribute?>) {
        // Each collection starts its own upstream collection.
        upstream.collect(EditEntryResultMapCollector(collector))
    }
}
