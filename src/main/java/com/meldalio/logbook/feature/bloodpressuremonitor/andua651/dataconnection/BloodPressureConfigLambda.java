/*
 * Adapts a Kotlin one-argument function to two configuration callbacks that share one
 * BloodPressureControllerFactory. invoke casts its argument to the builder type chosen by the
 * stored id, passes it with the factory to a static helper in BloodPressureDeviceConfigKt, and
 * returns whatever that helper returns.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection;

import com.meldalio.bluecandy.api.gatt.config.DeviceConfig;
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.controller.BloodPressureControllerFactory;

import kotlin.jvm.functions.Function1;

public final class BloodPressureConfigLambda implements Function1 {
    /**
     * Fixed at construction. A caller with id 0 must pass a DeviceConfig.Builder, or the cast in
     * invoke throws ClassCastException.
     */
    public final int lambdaId;
    public final BloodPressureControllerFactory controllerFactory;

    public BloodPressureConfigLambda(BloodPressureControllerFactory bloodPressureControllerFactory, int lambdaId) {
        this.lambdaId = lambdaId;
        this.controllerFactory = bloodPressureControllerFactory;
    }

    // Id 0 configures a DeviceConfig builder, any other id a DeviceConfigSet builder.
    @Override
    public final Object invoke(Object obj) {
        int id = this.lambdaId;
        BloodPressureControllerFactory bloodPressureControllerFactory = this.controllerFactory;
        switch (id) {
            case 0:
                return BloodPressureDeviceConfigKt.configureDeviceConfig$lambda$0(bloodPressureControllerFactory, (DeviceConfig.Builder) obj);
            default:
                // Every non-zero id lands here, so both 1 and -5 take the DeviceConfigSet path.
                return BloodPressureDeviceConfigKt.configureDeviceConfigSet$lambda$0(bloodPressureControllerFactory, (DeviceConfigSet.Builder) obj);
        }
    }
}
