/*
 * Wraps one of two configuration blocks as a Kotlin Function1 so that a captured
 * WeightScaleControllerFactory travels with it into device config builders.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection;

import com.meldalio.bluecandy.api.gatt.config.DeviceConfig;
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.controller.WeightScaleControllerFactory;

import kotlin.jvm.functions.Function1;

public final class WeightScaleDeviceConfigFunction implements Function1 {
    public final int functionId;
    public final WeightScaleControllerFactory controllerFactory;

    /**
     * functionId must match the builder type later passed to invoke: 0 expects a
     * DeviceConfig.Builder, while any other value expects a DeviceConfigSet.Builder.
     */
    public WeightScaleDeviceConfigFunction(WeightScaleControllerFactory weightScaleControllerFactory, int i) {
        this.functionId = i;
        this.controllerFactory = weightScaleControllerFactory;
    }

    // functionId selects which builder block is applied
    @Override
    public final Object invoke(Object obj) {
        // Every value other than 0 falls to the set block, so functionId 1 and 7 both cast obj to
        // DeviceConfigSet.Builder, and a builder of the wrong type throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return WeightScaleDeviceConfigKt.access$configureDeviceConfig(this.controllerFactory, (DeviceConfig.Builder) obj);
            default:
                return WeightScaleDeviceConfigKt.access$configureDeviceConfigSet(this.controllerFactory, (DeviceConfigSet.Builder) obj);
        }
    }
}
