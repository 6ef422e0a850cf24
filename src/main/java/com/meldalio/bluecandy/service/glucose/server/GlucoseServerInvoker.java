/*
 * Adapts four glucose server write callbacks to a single-argument Kotlin Function1. Each instance
 * binds a GlucoseServerApplication and an index. invoke() casts its argument to the type the
 * chosen callback takes and passes both to a static method on GlucoseServerApplication.
 */
package com.meldalio.bluecandy.service.glucose.server;

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue;
import com.meldalio.bluecandy.converter.racp.RacpValue;

import kotlin.jvm.functions.Function1;

/** Shared lambda for the glucose server write callbacks; {@code $arity} selects the callback. */
public final class GlucoseServerInvoker implements Function1 {
    public final int $arity;
    public final GlucoseServerApplication receiver;

    public GlucoseServerInvoker(GlucoseServerApplication glucoseServerApplication, int arity) {
        this.$arity = arity;
        this.receiver = glucoseServerApplication;
    }

    @Override
    public final Object invoke(Object obj) {
        int arity = this.$arity;
        GlucoseServerApplication glucoseServerApplication = this.receiver;
        // Indexes 0 to 2 are the configuration writes for measurement, measurement context and the
        // record access control point, and they expect a ClientCharacteristicConfigurationValue.
        // Every other index is the RACP value write and expects a RacpValue. An argument of the
        // wrong type fails with ClassCastException at the cast.
        switch (arity) {
            case 0:
                return GlucoseServerApplication.onGlucoseMeasurementConfigurationWritten(glucoseServerApplication, (ClientCharacteristicConfigurationValue) obj);
            case 1:
                return GlucoseServerApplication.onGlucoseMeasurementContextConfigurationWritten(glucoseServerApplication, (ClientCharacteristicConfigurationValue) obj);
            case 2:
                return GlucoseServerApplication.onRecordAccessControlPointConfigurationWritten(glucoseServerApplication, (ClientCharacteristicConfigurationValue) obj);
            default:
                return GlucoseServerApplication.onRacpValueWritten(glucoseServerApplication, (RacpValue) obj);
        }
    }
}
