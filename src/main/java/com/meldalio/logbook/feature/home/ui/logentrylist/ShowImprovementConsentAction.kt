/*
 * No-argument callback that forwards to the onShowImprovementConsent handler in the view model's
 * args.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

private class ShowImprovementConsentAction(
    private val viewModel: LogEntryListViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.args.onShowImprovementConsent()
    }
}
