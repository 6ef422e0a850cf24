/*
 * Fragment-scoped injector for the bolus settings flow, created by
 * Component.newBolusSettingsFlowComponent with a ViewModelModule built from the injected Fragment
 * or FragmentActivity. Each inject overload fills the members of one concrete settings screen: the
 * host activity and fragment, the setup pages, the general-therapy sub-screens and dialogs, two
 * explanation activities and BolusTimePicker. FragmentScope objects live as long as one created
 * component, so targets injected through the same component share them, while separate components
 * get separate instances. Every method overrides a declaration in BolusSettingsFlowInjector, so a
 * new target needs a matching declaration there as well as here.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsFragment
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit.BloodSugarUnitDialogFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype.DiabetesTypeDialogFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationActivity
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationActivity
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypePageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageAboutSheetFragment
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageFragment
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePicker
import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope

@FragmentScope
interface BolusSettingsFlowComponent : BolusSettingsFlowInjector {
    /**
     * Dagger members injection works on the declared parameter type. A subclass passed to one of
     * these methods only gets the members of the class named in the signature, so each concrete
     * screen needs its own overload.
     */
    override fun inject(target: BolusCalculatorSettingsActivity)
    override fun inject(target: BolusCalculatorSettingsFragment)

    /**
     * Page fragments are listed by package, and the order of these declarations has no effect on
     * injection.
     */
    override fun inject(target: CarbInsulinRatioPageFragment)
    override fun inject(target: GeneralTherapySettingsPageFragment)
    override fun inject(target: TimePickerSheetFragment)
    override fun inject(target: ActingTimeFragment)
    override fun inject(target: BloodSugarUnitDialogFragment)
    override fun inject(target: CarbRecommendationFragment)
    override fun inject(target: CarbsUnitFragment)
    override fun inject(target: DiabetesTypeDialogFragment)
    override fun inject(target: InsulinPrecisionFragment)
    override fun inject(target: MaximumBolusFragment)
    /**
     * Through setupBolusSettingsDI, activity targets are accepted only when they are
     * FragmentActivity instances. Any other activity type fails in viewModelModule before inject
     * is called.
     */
    override fun inject(target: MealRiseExplanationActivity)
    override fun inject(target: MealRiseFragment)
    override fun inject(target: OffsetTimeExplanationActivity)
    override fun inject(target: OffsetTimeFragment)
    override fun inject(target: SnackSizeFragment)
    override fun inject(target: InsulinCorrectionPageFragment)
    override fun inject(target: InsulinTypePageFragment)
    override fun inject(target: SummaryPageFragment)
    override fun inject(target: TargetRangePageFragment)
    override fun inject(target: WelcomePageAboutSheetFragment)
    override fun inject(target: WelcomePageFragment)
    /**
     * When injected through the provider registered in setupBolusSettingsDI, BolusTimePicker must
     * be a Fragment or FragmentActivity target, because viewModelModule rejects any other type.
     */
    override fun inject(target: BolusTimePicker)
}
