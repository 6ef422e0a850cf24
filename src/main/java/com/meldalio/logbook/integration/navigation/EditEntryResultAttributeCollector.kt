package com.meldalio.logbook.integration.navigation

import com.meldalio.logbook.common.editentry.navigation.EditEntryResultAttribute
import kotlinx.coroutines.flow.FlowCollector

/** Stores the latest edit entry result attribute on the fragment. */
internal class EditEntryResultAttributeCollector(
    private val fragment: MainHostFragment,
) : FlowCollector<EditEntryResultAttribute?> {

    /**
     * A null value is stored too, so it overwrites any earlier attribute instead of keeping it.
     */
    override suspend fun emit(value: EditEntryResultAttribute?) {
        fragment.currentEditEntryResultAttribute = value
    }
}
