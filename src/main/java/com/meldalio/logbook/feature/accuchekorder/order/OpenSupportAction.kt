/*
 * Passes a support request to the view model's args callback.
 */
package com.meldalio.logbook.feature.accuchekorder.order

class OpenSupportAction(
    private val viewModel: OrderViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.args.onOpenSupport()
    }
}
