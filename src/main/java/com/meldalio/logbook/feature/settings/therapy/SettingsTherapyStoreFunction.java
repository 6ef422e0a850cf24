/*
 * Adapts a one-argument Kotlin callback to a glucose format or pick action on the therapy view
 * model, each receiving the same measurement store and view model alongside the value. Target
 * range, hyper, AGP hyper and hypo each have a format and a pick action, while AGP hypo has only a
 * format action. The id set at construction chooses the action and the cast applied to the
 * argument.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.measurement.MeasurementRange;
import com.meldalio.measurement.glucose.GlucoseConcentration;

public final class SettingsTherapyStoreFunction
implements kotlin.jvm.functions.Function1 {
    // Selects which glucose format or pick action this instance forwards to.
    public final int id;
    public final GlucoseConcentrationMeasurementStore store;
    public final SettingsTherapyPageViewModel viewModel;

    public SettingsTherapyStoreFunction(GlucoseConcentrationMeasurementStore store, SettingsTherapyPageViewModel viewModel, int id) {
        this.id = id;
        this.store = store;
        this.viewModel = viewModel;
    }

    /**
     * Sets the same state as the constructor above; only the argument order differs.
     */
    public SettingsTherapyStoreFunction(SettingsTherapyPageViewModel viewModel, GlucoseConcentrationMeasurementStore store, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.store = store;
    }

    @Override
    public final Object invoke(Object object) {
        // Mapping: 0 pick target range, 1 format hyper, 2 pick hyper, 3 format AGP hyper, 4 pick
        // AGP hyper, 5 format AGP hypo, 6 format hypo, 7 pick hypo; every other id formats the
        // target range.
        switch (this.id) {
            default: {
                // Only this default branch and id 0 expect a MeasurementRange; ids 1 to 7 cast the
                // argument to GlucoseConcentration.
                return SettingsTherapyPageViewModel.formatTargetRange(this.store, this.viewModel, (MeasurementRange)object);
            }
            case 7: {
                return SettingsTherapyPageViewModel.pickHypo(this.store, this.viewModel, (GlucoseConcentration)object);
            }
            case 6: {
                return SettingsTherapyPageViewModel.formatHypo(this.store, this.viewModel, (GlucoseConcentration)object);
            }
            case 5: {
                return SettingsTherapyPageViewModel.formatAgpHypo(this.store, this.viewModel, (GlucoseConcentration)object);
            }
            case 4: {
                return SettingsTherapyPageViewModel.pickAgpHyper(this.store, this.viewModel, (GlucoseConcentration)object);
            }
            case 3: {
                return SettingsTherapyPageViewModel.formatAgpHyper(this.store, this.viewModel, (GlucoseConcentration)object);
            }
            case 2: {
                return SettingsTherapyPageViewModel.pickHyper(this.store, this.viewModel, (GlucoseConcentration)object);
            }
            case 1: {
                return SettingsTherapyPageViewModel.formatHyper(this.store, this.viewModel, (GlucoseConcentration)object);
            }
            case 0: 
        }
        return SettingsTherapyPageViewModel.pickTargetRange(this.store, this.viewModel, (MeasurementRange)object);
    }
}
