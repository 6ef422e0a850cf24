/*
 * Supplies sample RegulatoryDetailViewModel.State values for Compose previews, with one value for
 * each regulatory info type. Logbook wraps the shared logbook preview data, while Cgm and
 * BolusCalculator are passed as plain values with no extra state. A preview bound to this provider
 * renders once per value. Because the class is private, only previews in this file can use it.
 */
package com.meldalio.logbook.feature.regulatory.detail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewModel.State.RegulatoryInfoType.BolusCalculator
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewModel.State.RegulatoryInfoType.Cgm
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewModel.State.RegulatoryInfoType.Logbook
import com.meldalio.logbook.feature.regulatory.detail.logbook.logbookRegulatoryViewStatePreviewData

private class RegulatoryDetailPreviewParameterProvider :
    PreviewParameterProvider<RegulatoryDetailViewModel.State> {

    /**
     * The order of the sequence sets the order in which the previews render.
     */
    override val values =
        sequenceOf(
            RegulatoryDetailViewModel.State(
                regulatoryInfoType = Logbook(
                    state = logbookRegulatoryViewStatePreviewData,
                ),
            ),
            RegulatoryDetailViewModel.State(regulatoryInfoType = Cgm),
            RegulatoryDetailViewModel.State(regulatoryInfoType = BolusCalculator),
        )
}
