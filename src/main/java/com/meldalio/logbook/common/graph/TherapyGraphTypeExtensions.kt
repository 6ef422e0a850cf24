/*
 * Maps a therapy configuration to its graph type; the exhaustive `when` stops compiling if a
 * configuration is added unmapped.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.ui.components.therapygraph.TherapyGraphType

fun TherapyConfiguration.toGraphType(): TherapyGraphType {
    return when (this) {
        TherapyConfiguration.BGM -> TherapyGraphType.BGM
        TherapyConfiguration.CGM -> TherapyGraphType.CGM
    }
}
