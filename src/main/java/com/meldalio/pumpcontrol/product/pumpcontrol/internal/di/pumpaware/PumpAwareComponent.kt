/*
 * Component graph for a single pump: exposes that pump's id and the activity, bolus and pump hub
 * subcomponents.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.activity.ActivityComponent

@PumpAwareScope
interface PumpAwareComponent {
    val pumpId: PumpId
    val activity: ActivityComponent
    val bolus: BolusComponent
    val pumpHub: PumpHubComponent
}
