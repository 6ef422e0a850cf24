/*
 * Holds the mutable state of the Roche ID link flow, serving both as a FlowRes and as the model
 * the decision maker receives; only externalSupportUrl must be given.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link

import com.meldalio.decisiontree.core.DecisionModel
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

class RdcpLinkFlowRes(
    var entryPoint: RdcpLinkCoordinator.EntryPoint = RdcpLinkCoordinator.EntryPoint.Default,
    var rocheId: String? = null,
    var rocheWebLoginToken: String? = null,
    var resetRochePasswordEmailToken: String? = null,
    var emailAddress: String? = null,
    val externalSupportUrl: String,
) : FlowRes, DecisionModel
