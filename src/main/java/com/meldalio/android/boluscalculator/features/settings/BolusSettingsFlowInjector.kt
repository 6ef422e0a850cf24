/*
 * Declares one inject overload for each settings-flow screen, dialog, sheet and activity, plus the
 * BolusTimePicker view, so each can receive its dependencies from whatever implements this
 * interface. Kotlin picks the overload by the argument's static type at compile time, so a caller
 * must hold a reference typed as one of the concrete classes listed here. Every concrete
 * implementation has to provide every overload, so adding a screen means adding a method here and
 * in each implementation.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit.BloodSugarUnitDialogFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype.DiabetesTypeDialogFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypePageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageAboutSheetFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageFragment;
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePicker;

interface BolusSettingsFlowInjector {

    /**
     * The activity and fragment overloads come first; both types live in this same package, so
     * they need no import.
     */
    fun inject(bolusCalculatorSettingsActivity: BolusCalculatorSettingsActivity)
    fun inject(bolusCalculatorSettingsFragment: BolusCalculatorSettingsFragment)

    /**
     * These overloads take types from the pages subpackages, and each parameter type must be
     * distinct, because two overloads with the same parameter type would clash.
     */
    fun inject(carbInsulinRatioPageFragment: CarbInsulinRatioPageFragment)
    fun inject(generalTherapySettingsPageFragment: GeneralTherapySettingsPageFragment)
    fun inject(timePickerSheetFragment: TimePickerSheetFragment)
    fun inject(actingTimeFragment: ActingTimeFragment)
    fun inject(bloodSugarUnitDialogFragment: BloodSugarUnitDialogFragment)
    fun inject(carbRecommendationFragment: CarbRecommendationFragment)
    /**
     * The hypo limit types are written fully qualified instead of imported; either form resolves
     * to the same class.
     */
    fun inject(hypoLimitFragment: com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitFragment)
    fun inject(hypoLimitDialogFragment: com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitDialogFragment)
    fun inject(carbsUnitFragment: CarbsUnitFragment)
    fun inject(diabetesTypeDialogFragment: DiabetesTypeDialogFragment)
    fun inject(insulinPrecisionFragment: InsulinPrecisionFragment)
    fun inject(maximumBolusFragment: MaximumBolusFragment)
    /**
     * Activities are injected through the same interface as fragments, so the overload set is not
     * limited to one kind of Android component.
     */
    fun inject(mealRiseExplanationActivity: MealRiseExplanationActivity)
    fun inject(mealRiseFragment: MealRiseFragment)
    fun inject(offsetTimeExplanationActivity: OffsetTimeExplanationActivity)
    fun inject(offsetTimeFragment: OffsetTimeFragment)
    fun inject(snackSizeFragment: SnackSizeFragment)
    fun inject(insulinCorrectionPageFragment: InsulinCorrectionPageFragment)
    fun inject(insulinTypePageFragment: InsulinTypePageFragment)
    /**
     * The parameter name has no effect on overload resolution; only its type does.
     */
    fun inject(sumaryPageFragment: SummaryPageFragment)
    fun inject(targetRangePageFragment: TargetRangePageFragment)
    /**
     * This type is also fully qualified and comes from the same targetrange package as the page
     * above.
     */
    fun inject(rangePickerSheetFragment: com.meldalio.android.boluscalculator.features.settings.pages.targetrange.RangePickerSheetFragment)
    fun inject(welcomePageAboutSheetFragment: WelcomePageAboutSheetFragment)
    fun inject(welcomePageFragment: WelcomePageFragment)

    /**
     * A view, rather than a fragment or activity, also gets its own overload, so custom views in
     * the flow can be injected the same way.
     */
    fun inject(bolusTimePicker: BolusTimePicker)
}
