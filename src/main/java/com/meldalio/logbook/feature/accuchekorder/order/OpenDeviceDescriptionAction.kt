/*
 * Forwards a device description request to the view model's args callback.
 */
package com.meldalio.logbook.feature.accuchekorder.order

class OpenDeviceDescriptionAction(private val viewModel: OrderViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.args.onOpenDeviceDescription()
    }
}
