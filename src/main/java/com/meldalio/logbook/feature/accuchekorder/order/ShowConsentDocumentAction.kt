/*
 * Opens the summary of one consent document. The URL provider turns the document from the bound
 * ShowConsentDocument scope into a summary URL, which is handed to the view model's args callback.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.ExternalEffect
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.State

class ShowConsentDocumentAction(
    private val viewModel: OrderViewModel,
    private val consentWebUrlProvider: ConsentWebUrlProvider,
    private val scope: ReductionScope<Action.ShowConsentDocument, Action, State, ExternalEffect>,
) : () -> Unit {

    /**
     * The scope is fixed at construction, so each instance shows the one document it was built
     * with.
     */
    override fun invoke() {
        val url = consentWebUrlProvider.documentSummaryUrl(scope.action.document)
        viewModel.args.onShowConsentDocument(url)
    }
}
