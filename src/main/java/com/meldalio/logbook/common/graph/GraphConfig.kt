/*
 * Bundles the therapy configuration with the pixel ratios and horizontal span one graph is built
 * from.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration

public data class GraphConfig(
    val therapy: TherapyConfiguration,
    val graphRatios: GraphRatios,
    val graphXSpan: GraphXSpan,
)
