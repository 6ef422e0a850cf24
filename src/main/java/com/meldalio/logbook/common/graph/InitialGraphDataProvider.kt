/*
 * Builds the graph data shown before any readings load: an empty CGM curve with its style, two
 * empty lists, and an empty BGM connecting line only under BGM therapy. The therapy is read from
 * the provider unless the caller passes one in.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.graph.bgmlines.SimpleGraphEntry
import com.meldalio.logbook.common.graph.bgmlines.getBgmConnectedLineStyle
import com.meldalio.logbook.common.graph.bgmlines.getEmptyBgmConnectedLine
import com.meldalio.logbook.common.graph.curve.GetCgmCurveStyleUseCase
import com.meldalio.logbook.common.graph.curve.getEmptyCgmCurve
import com.meldalio.logbook.common.graph.multiline.StyledMultiLine
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import javax.inject.Inject

class InitialGraphDataProvider @Inject constructor(
    private val getCgmCurveStyle: GetCgmCurveStyleUseCase,
    private val therapyConfigurationProvider: TherapyConfigurationProvider
) {

    /**
     * The default argument is evaluated on every call, so the current therapy is read fresh each
     * time rather than once at construction.
     */
    fun provide(
        therapy: TherapyConfiguration = therapyConfigurationProvider.currentTherapyConfiguration
    ): GraphData {
        return GraphData(
            StyledMultiLine(
                getEmptyCgmCurve(),
                getCgmCurveStyle()
            ),
            emptyList(),
            initializeBgmConnectLine(therapy),
            emptyList()
        )
    }

    private fun initializeBgmConnectLine(therapyConfiguration: TherapyConfiguration): StyledMultiLine<SimpleGraphEntry>? =
        when (therapyConfiguration) {
            // CGM therapy gets no connecting line, so the third GraphData argument is null.
            TherapyConfiguration.CGM -> null
            TherapyConfiguration.BGM -> StyledMultiLine(
                getEmptyBgmConnectedLine(),
                getBgmConnectedLineStyle()
            )
        }
}
