package com.meldalio.logbook.feature.search.ui

import android.graphics.drawable.Drawable
import com.meldalio.logbook.feature.search.R
import com.meldalio.logbook.feature.search.ui.extensions.drawable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the search text to the icon shown next to it: the filter icon while the text is empty,
 * the close icon otherwise. The fragment supplies the context needed to load the Drawable.
 */
class FilterIconFlow(private val upstream: Flow<CharSequence>, private val fragment: SearchFragment) : Flow<Drawable> {

    /**
     * Every collection wraps its own collector, and each upstream value emits a drawable, even
     * when the icon stays the same.
     */
    override suspend fun collect(collector: FlowCollector<Drawable>) {
        upstream.collect(Collector(collector, fragment))
    }

    private class Collector(private val collector: FlowCollector<Drawable>, private val fragment: SearchFragment) : FlowCollector<CharSequence> {

        override suspend fun emit(value: CharSequence) {
            if (value.isEmpty()) {
                // requireContext throws while the fragment is detached, so collect this flow only
                // while the fragment is attached.
                collector.emit(fragment.requireContext().drawable(R.drawable.mssf_ic_filter))
            } else {
                collector.emit(fragment.requireContext().drawable(R.drawable.mssf_ic_close))
            }
        }
    }
}
