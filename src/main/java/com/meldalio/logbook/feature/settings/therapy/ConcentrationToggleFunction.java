/*
 * Adapts a two-argument Kotlin callback to one of three glucose pick handlers on the settings
 * fragment, chosen by the id given at construction. invoke casts its first argument to a
 * concentration or a range and its second to a Boolean, then forwards both with the fragment; an
 * argument of the wrong type throws ClassCastException.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.measurement.MeasurementRange;
import com.meldalio.measurement.glucose.GlucoseConcentration;

import kotlin.jvm.functions.Function2;

public final class ConcentrationToggleFunction
implements Function2 {
    // Selects which picked glucose value is dispatched to the fragment.
    public final int id;
    public final SettingsTherapyPageFragment fragment;

    public ConcentrationToggleFunction(SettingsTherapyPageFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Id 0 falls out of the switch to the hypo handler, 1 goes to the target range handler,
        // and any other value, such as 2 or -1, goes to the hyper handler.
        switch (this.id) {
            default: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchHyperPicked(this.fragment, (GlucoseConcentration)object, (Boolean)object2);
            }
            case 1: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchTargetRangePicked(this.fragment, (MeasurementRange)object, (Boolean)object2);
            }
            case 0: 
        }
        return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchHypoPicked(this.fragment, (GlucoseConcentration)object, (Boolean)object2);
    }
}
