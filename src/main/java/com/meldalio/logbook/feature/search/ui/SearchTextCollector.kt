/*
 * On each editor action event, reads the search field's current text, trims it and emits it
 * downstream. The event's own content is never used.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.flowbinding.widget.EditorActionEvent
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchBinding
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextCollector(
    private val collector: FlowCollector<String>,
    private val binding: MssfFragmentSearchBinding,
) : FlowCollector<EditorActionEvent> {

    override suspend fun emit(value: EditorActionEvent) {
        // The text is read from the binding on every event. Whitespace-only input becomes an empty
        // string, which is still emitted.
        val searchText = binding.searchInputEditText.editableText.toString().trim()
        collector.emit(searchText)
    }
}
