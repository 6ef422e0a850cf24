/*
 * Declares the members-injection methods that FragmentComponent implements for the settings pages'
 * fragments, dialog fragments, explanation activities and the BolusTimePicker view. Dagger
 * generates each method to fill that target's injected members from a fragment-scoped graph built
 * around one ViewModelModule. NewBolusSettingsInjector registers a provider with Injectors that
 * hands out this interface, creating a fresh FragmentComponent for each request.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit.BloodSugarUnitDialogFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype.DiabetesTypeDialogFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationActivity
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationActivity
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypePageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageFragment
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePicker

/**
 * Dagger picks the overload by the argument's static type, so an object passed as a supertype gets
 * only that supertype's members injected.
 */
interface FragmentInjector {

    fun inject(actingTimeFragment: ActingTimeFragment)
    fun inject(bloodSugarUnitDialogFragment: BloodSugarUnitDialogFragment)
    fun inject(carbsUnitFragment: CarbsUnitFragment)
    fun inject(diabetesTypeDialogFragment: DiabetesTypeDialogFragment)
    fun inject(hypoLimitFragment: HypoLimitFragment)
    fun inject(insulinPrecisionFragment: InsulinPrecisionFragment)
    fun inject(maximumBolusFragment: MaximumBolusFragment)
    /**
     * Activities share this fragment-scoped graph; the provider wraps an AppCompatActivity target
     * in ViewModelModule just as it does a Fragment.
     */
    fun inject(mealRiseExplanationActivity: MealRiseExplanationActivity)
    fun inject(mealRiseFragment: MealRiseFragment)
    fun inject(offsetTimeExplanationActivity: OffsetTimeExplanationActivity)
    fun inject(offsetTimeFragment: OffsetTimeFragment)
    fun inject(snackSizeFragment: SnackSizeFragment)
    fun inject(insulinTypePageFragment: InsulinTypePageFragment)
    fun inject(sumaryPageFragment: SummaryPageFragment)
    fun inject(welcomePageFragment: WelcomePageFragment)
    /**
     * Unlike the other targets this is a view, while the provider registered in
     * NewBolusSettingsInjector throws IllegalStateException for any target that is neither an
     * AppCompatActivity nor a Fragment.
     */
    fun inject(bolusTimePicker: BolusTimePicker)
}
