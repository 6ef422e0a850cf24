/*
 * Adapts a one-argument Kotlin callback to one of eighteen view model actions on the therapy
 * settings page: formatting values for display, recording picks for units, body measures, gender,
 * diagnosis year and therapy types, showing a unit picker or medication, and handling a basal
 * settings click. The constructor id selects the action and fixes the type invoke casts its
 * argument to, so an id paired with the wrong value kind throws ClassCastException.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit;
import com.meldalio.logbook.common.measurement.height.Height;
import com.meldalio.logbook.common.measurement.height.HeightUnit;
import com.meldalio.logbook.common.measurement.weight.Weight;
import com.meldalio.logbook.common.measurement.weight.WeightUnit;
import com.meldalio.logbook.common.user.userprofile.Gender;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.therapy.DiabetesType;
import com.meldalio.therapy.InsulinTherapyType;

import java.time.Year;
import java.util.List;

public final class SettingsTherapyViewModelFunction
implements kotlin.jvm.functions.Function1 {
    // Selects which view model action this instance forwards to.
    public final int id;
    public final SettingsTherapyPageViewModel viewModel;

    public SettingsTherapyViewModelFunction(SettingsTherapyPageViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Mapping: 0 HbA1c unit pick, 1 and 2 format and pick diabetes type, 3 weight unit pick, 4
        // insulin therapy type pick, 5 glucose unit picker, 6 and 7 format and select carbs grams
        // per unit, 8 medication, 9 and 10 format and pick year of diagnosis, 11 gender, 12 and 13
        // format and pick height, 14 and 15 format and pick weight, 16 basal settings click; all
        // other ids pick the height unit.
        switch (this.id) {
            default: {
                return SettingsTherapyPageViewModel.pickBodyHeightUnit(this.viewModel, (HeightUnit)object);
            }
            case 16: {
                // The only branch taking a String; ids 6 and 7 take Integer values and id 8 a
                // List.
                return SettingsTherapyPageViewModel.dispatchBasalSettingsClicked(this.viewModel, (String)object);
            }
            case 15: {
                return SettingsTherapyPageViewModel.pickBodyWeight(this.viewModel, (Weight)object);
            }
            case 14: {
                return SettingsTherapyPageViewModel.formatBodyWeight(this.viewModel, (Weight)object);
            }
            case 13: {
                return SettingsTherapyPageViewModel.pickBodyHeight(this.viewModel, (Height)object);
            }
            case 12: {
                return SettingsTherapyPageViewModel.formatBodyHeight(this.viewModel, (Height)object);
            }
            case 11: {
                return SettingsTherapyPageViewModel.pickGender(this.viewModel, (Gender)object);
            }
            case 10: {
                return SettingsTherapyPageViewModel.pickYearOfDiagnosis(this.viewModel, (Year)object);
            }
            case 9: {
                return SettingsTherapyPageViewModel.formatYearOfDiagnosis(this.viewModel, (Year)object);
            }
            case 8: {
                return SettingsTherapyPageViewModel.showMedication(this.viewModel, (List)object);
            }
            case 7: {
                return SettingsTherapyPageViewModel.selectCarbsGramsPerUnit(this.viewModel, (Integer)object);
            }
            case 6: {
                return SettingsTherapyPageViewModel.formatCarbsGramsPerUnitSlider(this.viewModel, (Integer)object);
            }
            case 5: {
                return SettingsTherapyPageViewModel.showBgUnitPicker(this.viewModel, (GlucoseConcentrationUnit)object);
            }
            case 4: {
                return SettingsTherapyPageViewModel.pickInsulinTherapyType(this.viewModel, (InsulinTherapyType)object);
            }
            case 3: {
                return SettingsTherapyPageViewModel.pickBodyWeightUnit(this.viewModel, (WeightUnit)object);
            }
            case 2: {
                return SettingsTherapyPageViewModel.pickDiabetesType(this.viewModel, (DiabetesType)object);
            }
            case 1: {
                return SettingsTherapyPageViewModel.formatDiabetesType(this.viewModel, (DiabetesType)object);
            }
            case 0: 
        }
        // Reached for id 0 alone, as its empty case label exits the switch.
        return SettingsTherapyPageViewModel.pickHbA1cUnit(this.viewModel, (HbA1cUnit)object);
    }
}
