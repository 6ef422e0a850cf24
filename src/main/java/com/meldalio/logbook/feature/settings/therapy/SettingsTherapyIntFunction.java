/*
 * Converts an Integer option index into a call to one of two selection handlers, passing along the
 * captured listener and options object. Id 0 routes to the insulin therapy type handler; every
 * other id routes to the monitoring test section handler.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection;

import tu.b_2;

public final class SettingsTherapyIntFunction
implements kotlin.jvm.functions.Function1 {
    // Selects which selection handler this instance forwards to.
    public final int id;
    public final kotlin.jvm.functions.Function1 onSelected;
    public final b_2 options;

    public SettingsTherapyIntFunction(kotlin.jvm.functions.Function1 onSelected, b_2 options, int id) {
        this.id = id;
        this.onSelected = onSelected;
        this.options = options;
    }

    @Override
    public final Object invoke(Object object) {
        // Unboxing happens before the switch, so a null argument throws NullPointerException
        // whatever the id.
        int index = (Integer)object;
        switch (this.id) {
            default: {
                return MonitoringTestSection.onOptionSelected(this.onSelected, this.options, index);
            }
            case 0: 
        }
        return SettingsTherapyDialogsKt.onInsulinTherapyTypeSelected(this.onSelected, this.options, index);
    }
}
