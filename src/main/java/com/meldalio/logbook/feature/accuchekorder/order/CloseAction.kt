/*
 * Forwards a close request to the view model's args callback.
 */
package com.meldalio.logbook.feature.accuchekorder.order

class CloseAction(
    private val viewModel: OrderViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.args.onClose()
    }
}
