package com.meldalio.logbook.integration.navigation.more

import com.meldalio.logbook.feature.manual.ManualType
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen

/**
 * Exhaustive when: adding a Type fails compilation until it is mapped here.
 */
fun RegulatoryDetailScreen.Args.Type.asManualType(): ManualType = when (this) {
    RegulatoryDetailScreen.Args.Type.Logbook -> ManualType.Logbook
    RegulatoryDetailScreen.Args.Type.BolusCalculator -> ManualType.BolusCalculator
    RegulatoryDetailScreen.Args.Type.Cgm -> ManualType.Cgm
}
