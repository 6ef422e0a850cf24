package com.meldalio.logbook.integration.navigation

import com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoFragment
import com.meldalio.logbook.feature.manual.ManualType

/**
 * Maps each type to the manual type of the same name. A new Type fails compilation until it is
 * mapped.
 */
fun RegulatoryInfoFragment.Args.Type.asManualType() = when (this) {
    RegulatoryInfoFragment.Args.Type.Logbook -> ManualType.Logbook
    RegulatoryInfoFragment.Args.Type.BolusCalculator -> ManualType.BolusCalculator
    RegulatoryInfoFragment.Args.Type.Pump -> ManualType.Pump
}
