/*
 * Per-CGM dependency graph, scoped with CgmAwareScope, that holds the CGM id it was built for. The
 * injector integrations reach feature sub-components through it. The activity integration compares
 * its cgmId with the activity's before use.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowComponent

@CgmAwareScope
public interface CgmAwareComponent {

    public val cgmId: CgmId

    public val gmiComponent: GmiComponent

    public val nightLow: NightLowComponent

    public val calibration: CalibrationComponent

    public val activity: ActivityComponent

    public val sensorInformationComponent: SensorInformationComponent

    public val disconnectComponent: DisconnectComponent
}
