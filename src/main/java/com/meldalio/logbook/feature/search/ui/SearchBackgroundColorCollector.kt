/*
 * Maps a Boolean stream to search background color resource ids.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.resources.colors.R
import kotlinx.coroutines.flow.FlowCollector

internal class SearchBackgroundColorCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Each value yields exactly one id, so a repeated Boolean re-emits the same color.
        val colorResId = if (value) R.color.mytwilight else R.color.mymidnight
        collector.emit(colorResId)
    }
}
