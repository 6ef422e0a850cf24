/*
 * Fills the injectable fields of SettingsTherapyPageFragment. The eleven providers are captured
 * once by create. Each injectMembers call pulls one value from every provider and writes it into
 * the matching fragment field through a static inject helper. The fragment receives a retained
 * view model wrapper, a settings adapter and nine formatters. The helpers assign the fields
 * directly, so those fields must stay visible from this package. Renaming or hiding one breaks
 * this class.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUnitFormatter;
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter;
import com.meldalio.logbook.common.time.YearFormatter;
import com.meldalio.logbook.common.user.userprofile.GenderFormatter;
import com.meldalio.logbook.common.user.usertherapy.DiabetesTypeFormatter;
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

public final class SettingsTherapyPageFragment_MembersInjector implements MembersInjector {
    /**
     * The providers are untyped, so only the casts in injectMembers tie each one to its field
     * type. A provider that yields the wrong type fails there with ClassCastException and not at
     * creation.
     */
    private final dagger.internal.Provider carbsUnitFormatterProvider;
    private final dagger.internal.Provider diabetesTypeFormatterProvider;
    private final dagger.internal.Provider genderFormatterProvider;
    private final dagger.internal.Provider glucoseConcentrationFormatterProvider;
    private final dagger.internal.Provider hbA1cUnitFormatterProvider;
    private final dagger.internal.Provider heightFormatterProvider;
    private final dagger.internal.Provider insulinTherapyTypeFormatterProvider;
    private final dagger.internal.Provider settingsAdapterProvider;
    /**
     * This provider yields a RetainedViewModel wrapper for SettingsTherapyPageViewModel, not the
     * view model itself. The wrapper is what lands in the fragment's viewModel field.
     */
    private final dagger.internal.Provider viewModelProvider;
    private final dagger.internal.Provider weightFormatterProvider;
    private final dagger.internal.Provider yearFormatterProvider;

    /**
     * The parameter order differs from the alphabetical field order. It runs: view model, adapter,
     * diabetes type, gender, carbs unit, glucose concentration, HbA1c unit, height, weight,
     * insulin therapy type, then year. Every caller of create must pass providers in exactly that
     * order.
     */
    private SettingsTherapyPageFragment_MembersInjector(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10, dagger.internal.Provider provider11) {
        this.viewModelProvider = provider;
        this.settingsAdapterProvider = provider2;
        this.diabetesTypeFormatterProvider = provider3;
        this.genderFormatterProvider = provider4;
        this.carbsUnitFormatterProvider = provider5;
        this.glucoseConcentrationFormatterProvider = provider6;
        this.hbA1cUnitFormatterProvider = provider7;
        this.heightFormatterProvider = provider8;
        this.weightFormatterProvider = provider9;
        this.insulinTherapyTypeFormatterProvider = provider10;
        this.yearFormatterProvider = provider11;
    }

    /**
     * Only this static method can build an injector, because the constructor is private. It
     * returns the raw MembersInjector type, so callers lose the fragment type parameter and rely
     * on the bridge method below.
     */
    public static MembersInjector create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10, dagger.internal.Provider provider11) {
        return new SettingsTherapyPageFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Each inject helper is a single field write with no null check. Passing null leaves the
     * fragment field null, and calling a helper twice simply overwrites the earlier value.
     */
    public static void injectCarbsUnitFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, CarbsUnitFormatter carbsUnitFormatter) {
        settingsTherapyPageFragment.carbsUnitFormatter = carbsUnitFormatter;
    }

    public static void injectDiabetesTypeFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, DiabetesTypeFormatter diabetesTypeFormatter) {
        settingsTherapyPageFragment.diabetesTypeFormatter = diabetesTypeFormatter;
    }

    public static void injectGenderFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, GenderFormatter genderFormatter) {
        settingsTherapyPageFragment.genderFormatter = genderFormatter;
    }

    public static void injectGlucoseConcentrationFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
        settingsTherapyPageFragment.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
    }

    public static void injectHbA1cUnitFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, HbA1cUnitFormatter hbA1cUnitFormatter) {
        settingsTherapyPageFragment.hbA1cUnitFormatter = hbA1cUnitFormatter;
    }

    public static void injectHeightFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, HeightFormatter heightFormatter) {
        settingsTherapyPageFragment.heightFormatter = heightFormatter;
    }

    public static void injectInsulinTherapyTypeFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, InsulinTherapyTypeFormatter insulinTherapyTypeFormatter) {
        settingsTherapyPageFragment.insulinTherapyTypeFormatter = insulinTherapyTypeFormatter;
    }

    public static void injectSettingsAdapter(SettingsTherapyPageFragment settingsTherapyPageFragment, SettingsAdapter settingsAdapter) {
        settingsTherapyPageFragment.settingsAdapter = settingsAdapter;
    }

    /**
     * Stores the wrapper exactly as given; nothing in this class unwraps it or reaches the view
     * model inside.
     */
    public static void injectViewModel(SettingsTherapyPageFragment settingsTherapyPageFragment, RetainedViewModel<SettingsTherapyPageViewModel> retainedViewModel) {
        settingsTherapyPageFragment.viewModel = retainedViewModel;
    }

    public static void injectWeightFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, WeightFormatter weightFormatter) {
        settingsTherapyPageFragment.weightFormatter = weightFormatter;
    }

    public static void injectYearFormatter(SettingsTherapyPageFragment settingsTherapyPageFragment, YearFormatter yearFormatter) {
        settingsTherapyPageFragment.yearFormatter = yearFormatter;
    }

    /**
     * Bridge for the raw interface. The cast runs before any field is written, so passing anything
     * other than a SettingsTherapyPageFragment throws ClassCastException and leaves the object
     * untouched.
     */
    public void injectMembers(Object obj) {
        injectMembers((SettingsTherapyPageFragment) obj);
    }

    /**
     * Every call reads each provider again, so injecting two fragments queries all eleven
     * providers twice. Whether the fragments end up sharing instances depends on the providers.
     * Each helper writes only its own field, so the order of writes does not change the final
     * field values.
     */
    public void injectMembers(SettingsTherapyPageFragment settingsTherapyPageFragment) {
        // If a provider throws partway through, the fields written before it stay set and every
        // later field keeps its previous value. The fragment is then only partly injected.
        injectViewModel(settingsTherapyPageFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectSettingsAdapter(settingsTherapyPageFragment, (SettingsAdapter) this.settingsAdapterProvider.get());
        injectDiabetesTypeFormatter(settingsTherapyPageFragment, (DiabetesTypeFormatter) this.diabetesTypeFormatterProvider.get());
        injectGenderFormatter(settingsTherapyPageFragment, (GenderFormatter) this.genderFormatterProvider.get());
        injectCarbsUnitFormatter(settingsTherapyPageFragment, (CarbsUnitFormatter) this.carbsUnitFormatterProvider.get());
        injectGlucoseConcentrationFormatter(settingsTherapyPageFragment, (GlucoseConcentrationFormatter) this.glucoseConcentrationFormatterProvider.get());
        injectHbA1cUnitFormatter(settingsTherapyPageFragment, (HbA1cUnitFormatter) this.hbA1cUnitFormatterProvider.get());
        injectHeightFormatter(settingsTherapyPageFragment, (HeightFormatter) this.heightFormatterProvider.get());
        injectWeightFormatter(settingsTherapyPageFragment, (WeightFormatter) this.weightFormatterProvider.get());
        injectInsulinTherapyTypeFormatter(settingsTherapyPageFragment, (InsulinTherapyTypeFormatter) this.insulinTherapyTypeFormatterProvider.get());
        injectYearFormatter(settingsTherapyPageFragment, (YearFormatter) this.yearFormatterProvider.get());
    }
}
