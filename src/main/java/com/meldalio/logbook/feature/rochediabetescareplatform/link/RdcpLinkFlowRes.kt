/*
 * Holds the mutable state carried through the Rdcp link flow: entry point, Roche ID, tokens and
 * email address, plus a support URL that must be supplied at construction.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link

import com.meldalio.decisiontree.core.DecisionModel
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

class RdcpLinkFlowRes(
    var entryPoint: RdcpLinkCoordinator.EntryPoint = RdcpLinkCoordinator.EntryPoint.Default,
    var rocheId: String? = null,
    var rocheWebLoginToken: String? = null,
    var resetRochePasswordEmailToken: String? = null,
    var emailAddress: String? = null,
    val externalSupportUrl: String,
) : FlowRes,
    DecisionModel
