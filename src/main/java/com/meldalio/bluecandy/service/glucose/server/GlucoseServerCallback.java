/*
 * Adapts a GlucoseServerApplication to a one-argument Kotlin function by routing each incoming
 * value, along with the held application, to one of four static handlers on that class. The
 * handler is fixed per instance by caseIndex, and invoke returns the handler's result.
 */
package com.meldalio.bluecandy.service.glucose.server;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue;
import com.meldalio.bluecandy.converter.racp.RacpValue;

public final class GlucoseServerCallback implements Function1 {
    public final GlucoseServerApplication application;
    public final int caseIndex;

    public GlucoseServerCallback(GlucoseServerApplication glucoseServerApplication, int i) {
        this.caseIndex = i;
        this.application = glucoseServerApplication;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 2 cast the argument to ClientCharacteristicConfigurationValue, and every
        // other index casts it to RacpValue, so a mismatched argument throws ClassCastException
        // before any handler runs.
        switch (this.caseIndex) {
            case 0:
                return GlucoseServerApplication.onMeasurementConfigurationWrite(this.application, (ClientCharacteristicConfigurationValue) obj);
            case 1:
                return GlucoseServerApplication.onContextConfigurationWrite(this.application, (ClientCharacteristicConfigurationValue) obj);
            case 2:
                return GlucoseServerApplication.onRacpConfigurationWrite(this.application, (ClientCharacteristicConfigurationValue) obj);
            default:
                return GlucoseServerApplication.onRacpWrite(this.application, (RacpValue) obj);
        }
    }
}
