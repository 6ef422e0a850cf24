/*
 * A no-argument function that forwards to the model's args onFilter callback.
 */
package com.meldalio.logbook.feature.search.ui

class SearchViewModelStore1_12_1(
    private val model: SearchViewModel,
) : () -> Unit {
    override fun invoke() {
        model.args.onFilter()
    }
}
