/*
 * Adapts a one-argument Kotlin callback to one of eleven pick handlers on the settings fragment,
 * covering diabetes type, several units, body height and weight, gender, year of diagnosis and
 * insulin therapy type. The id fixed at construction picks the handler; invoke casts its argument
 * to the type that handler takes and returns whatever the handler returns. Several instances with
 * different ids can share one fragment, each forwarding a different kind of picked value.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.logbook.common.measurement.carbs.CarbsUnit;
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

public final class ExternalEffectsFunction
implements kotlin.jvm.functions.Function1 {
    // Selects which picked value is dispatched to the fragment.
    public final int id;
    /**
     * Fragment that receives every dispatch, held for as long as this object lives.
     */
    public final SettingsTherapyPageFragment fragment;

    public ExternalEffectsFunction(SettingsTherapyPageFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Id-to-handler mapping: 0 diabetes type, 1 glucose unit, 2 carbs unit, 3 weight unit, 4
        // weight, 5 height unit, 6 height, 7 HbA1c unit, 8 gender, 9 year of diagnosis; any id
        // outside 0 to 9 lands in default.
        switch (this.id) {
            default: {
                // Any id outside 0..9, for example 10 or -1, reaches this handler; the cast then
                // needs an InsulinTherapyType argument or throws ClassCastException.
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchInsulinTherapyTypePicked(this.fragment, (InsulinTherapyType)object);
            }
            case 9: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchYearOfDiagnosisPicked(this.fragment, (Year)object);
            }
            case 8: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchGenderPicked(this.fragment, (Gender)object);
            }
            case 7: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchHbA1cUnitPicked(this.fragment, (HbA1cUnit)object);
            }
            case 6: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchBodyHeightPicked(this.fragment, (Height)object);
            }
            case 5: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchBodyHeightUnitPicked(this.fragment, (HeightUnit)object);
            }
            case 4: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchBodyWeightPicked(this.fragment, (Weight)object);
            }
            case 3: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchBodyWeightUnitPicked(this.fragment, (WeightUnit)object);
            }
            case 2: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchCarbsUnitPicked(this.fragment, (CarbsUnit)object);
            }
            case 1: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchGlucoseConcentrationUnitPicked(this.fragment, (GlucoseConcentrationUnit)object);
            }
            case 0: 
        }
        // Reached only for id 0, whose empty case label leaves the switch and falls through to
        // this line.
        return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchDiabetesTypePicked(this.fragment, (DiabetesType)object);
    }
}
