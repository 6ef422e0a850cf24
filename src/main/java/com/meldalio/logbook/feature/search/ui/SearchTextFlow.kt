package com.meldalio.logbook.feature.search.ui

import com.meldalio.flowbinding.widget.EditorActionEvent
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps all values of the base [flow] to the trimmed text of [binding]s [searchInputEditText][MssfFragmentSearchBinding.searchInputEditText].
 */
internal class SearchTextFlow(
    private val flow: Flow<EditorActionEvent>,
    private val binding: MssfFragmentSearchBinding,
) : Flow<String> {

    /**
     * The event's contents are ignored; text is read from the binding at emit time, so it reflects
     * the field's current state.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SearchTextCollector(collector, binding))
    }
}
