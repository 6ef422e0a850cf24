/*
 * Invokes the onFilter callback held in the view model's arguments.
 */
package com.meldalio.logbook.feature.search.ui

internal class OnFilterAction(
    private val model: SearchViewModel,
) {
    operator fun invoke() {
        model.args.onFilter.invoke()
    }
}
