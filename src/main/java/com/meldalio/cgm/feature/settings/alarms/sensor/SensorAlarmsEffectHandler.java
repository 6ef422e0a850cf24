/*
 * Serves as two different single-argument callbacks, chosen by the lambdaId fixed at construction.
 * captured holds whatever the chosen body needs.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SensorAlarmsEffectHandler implements Function1 {
    public final int lambdaId;
    public final Object captured;

    public SensorAlarmsEffectHandler(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    // Dispatches to the lambda body selected by lambdaId.
    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // For ID 0, captured must be the SensorAlarmsSettingsFragment and the argument an
                // AlertDialogData.
                return SensorAlarmsSettingsFragment$bindExternalEffects$1.configureConnectionLossDialog((SensorAlarmsSettingsFragment) this.captured, (AlertDialogData) obj);
            default:
                // Every lambdaId other than 0 lands here, so captured must then be a Function1 and
                // the argument a Map; otherwise the casts throw ClassCastException.
                return Track.invokeTrackAction((Function1) this.captured, (Map) obj);
        }
    }
}
