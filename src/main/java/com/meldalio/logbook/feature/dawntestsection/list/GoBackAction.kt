/*
 * Invokes the go-back callback from the view model's args.
 */
package com.meldalio.logbook.feature.dawntestsection.list

internal class GoBackAction(
    private val model: DataPointListViewModel,
) : () -> Unit {
    public override fun invoke() {
        model.args.onGoBack()
    }
}
