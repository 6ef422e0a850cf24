/*
 * Function object whose invocation forwards to the model's args.onShowImprovementConsent callback.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

private class ShowImprovementConsentAction(
    private val model: ListItemListViewModel,
) : () -> Unit {
    override fun invoke() {
        model.args.onShowImprovementConsent()
    }
}
