/*
 * Builds SettingsTherapyPageViewModel for the injection graph from twenty-five providers. They
 * cover a dispatcher, the view model scope, navigation arguments for SettingsFragment, measurement
 * stores, formatters, the user profile and therapy stores, the pro store, enabled features and
 * three use cases. The create method captures the providers in a fixed order. Each get pulls one
 * value from every provider and passes them by position to newInstance, which forwards them
 * unchanged to the constructor. The field order, parameter order and cast order must all agree.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUnitFormatter;
import com.meldalio.logbook.common.measurement.height.HeightMeasurementStore;
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter;
import com.meldalio.logbook.common.measurement.weight.WeightMeasurementStore;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.time.YearFormatter;
import com.meldalio.logbook.common.user.userprofile.GenderFormatter;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usertherapy.DiabetesTypeFormatter;
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

public final class SettingsTherapyPageViewModel_Factory implements dagger.internal.Factory {
    /**
     * Fields are listed alphabetically, but the constructor fills them in a different order. Match
     * by name, not by position, when adding or removing a dependency.
     */
    private final dagger.internal.Provider carbsMeasurementStoreProvider;
    private final dagger.internal.Provider carbsUnitFormatterProvider;
    /**
     * This provider's value is itself a DestinationArgsProvider of SettingsFragment.Args. The get
     * method unwraps only the outer provider and passes the inner one to the view model.
     */
    private final dagger.internal.Provider destinationArgsProvider;
    private final dagger.internal.Provider diabetesTypeFormatterProvider;
    private final dagger.internal.Provider dispatcherProvider;
    private final dagger.internal.Provider enabledFeatureProvider;
    private final dagger.internal.Provider genderFormatterProvider;
    /**
     * Holds the provider for GetActiveBgUnitRestrictionUseCase, the last constructor argument.
     */
    private final dagger.internal.Provider getActiveBgUnitRestrictionProvider;
    private final dagger.internal.Provider getHypoSettingsInfoProvider;
    private final dagger.internal.Provider glucoseConcentrationFormatterProvider;
    private final dagger.internal.Provider glucoseConcentrationMeasurementStoreProvider;
    private final dagger.internal.Provider hbA1cMeasurementStoreProvider;
    private final dagger.internal.Provider hbA1cUnitFormatterProvider;
    private final dagger.internal.Provider heightFormatterProvider;
    private final dagger.internal.Provider heightMeasurementStoreProvider;
    private final dagger.internal.Provider insulinTherapyTypeFormatterProvider;
    /**
     * Holds the provider for IsBasalRateSettingVisibleUseCase, whose own factory is defined in
     * this package.
     */
    private final dagger.internal.Provider isBasalRateSettingVisibleProvider;
    private final dagger.internal.Provider proStoreProvider;
    /**
     * Despite the name, this field is a dagger Provider; calling get on it yields the
     * ResourceProvider.
     */
    private final dagger.internal.Provider resourceProvider;
    private final dagger.internal.Provider userProfileStoreProvider;
    private final dagger.internal.Provider userTherapyStoreProvider;
    private final dagger.internal.Provider viewModelScopeProvider;
    private final dagger.internal.Provider weightFormatterProvider;
    private final dagger.internal.Provider weightMeasurementStoreProvider;
    private final dagger.internal.Provider yearFormatterProvider;

    /**
     * The parameter order runs: dispatcher, scope, glucose formatter, glucose store, carbs store,
     * carbs formatter, destination args, diabetes type formatter, HbA1c store, HbA1c formatter,
     * height formatter, height store, insulin therapy formatter, basal visibility use case,
     * resources, therapy store, weight store, weight formatter, year formatter, pro store, profile
     * store, gender formatter, enabled features, hypo info, active bg unit restriction. Store and
     * formatter pairs are not ordered consistently. Glucose puts the formatter first, while carbs,
     * HbA1c and weight put the store first, but height puts the formatter first.
     */
    private SettingsTherapyPageViewModel_Factory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10, dagger.internal.Provider provider11, dagger.internal.Provider provider12, dagger.internal.Provider provider13, dagger.internal.Provider provider14, dagger.internal.Provider provider15, dagger.internal.Provider provider16, dagger.internal.Provider provider17, dagger.internal.Provider provider18, dagger.internal.Provider provider19, dagger.internal.Provider provider20, dagger.internal.Provider provider21, dagger.internal.Provider provider22, dagger.internal.Provider provider23, dagger.internal.Provider provider24, dagger.internal.Provider provider25) {
        this.dispatcherProvider = provider;
        this.viewModelScopeProvider = provider2;
        this.glucoseConcentrationFormatterProvider = provider3;
        this.glucoseConcentrationMeasurementStoreProvider = provider4;
        this.carbsMeasurementStoreProvider = provider5;
        this.carbsUnitFormatterProvider = provider6;
        this.destinationArgsProvider = provider7;
        this.diabetesTypeFormatterProvider = provider8;
        this.hbA1cMeasurementStoreProvider = provider9;
        this.hbA1cUnitFormatterProvider = provider10;
        this.heightFormatterProvider = provider11;
        this.heightMeasurementStoreProvider = provider12;
        this.insulinTherapyTypeFormatterProvider = provider13;
        this.isBasalRateSettingVisibleProvider = provider14;
        this.resourceProvider = provider15;
        this.userTherapyStoreProvider = provider16;
        this.weightMeasurementStoreProvider = provider17;
        this.weightFormatterProvider = provider18;
        this.yearFormatterProvider = provider19;
        this.proStoreProvider = provider20;
        this.userProfileStoreProvider = provider21;
        this.genderFormatterProvider = provider22;
        this.enabledFeatureProvider = provider23;
        this.getHypoSettingsInfoProvider = provider24;
        this.getActiveBgUnitRestrictionProvider = provider25;
    }

    /**
     * No check is made here. Every provider expects a different type, so a misplaced provider
     * always surfaces as a ClassCastException on the first get and never during create.
     */
    public static SettingsTherapyPageViewModel_Factory create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10, dagger.internal.Provider provider11, dagger.internal.Provider provider12, dagger.internal.Provider provider13, dagger.internal.Provider provider14, dagger.internal.Provider provider15, dagger.internal.Provider provider16, dagger.internal.Provider provider17, dagger.internal.Provider provider18, dagger.internal.Provider provider19, dagger.internal.Provider provider20, dagger.internal.Provider provider21, dagger.internal.Provider provider22, dagger.internal.Provider provider23, dagger.internal.Provider provider24, dagger.internal.Provider provider25) {
        return new SettingsTherapyPageViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25);
    }

    /**
     * Lets a caller build the view model from ready objects without any providers. The parameters
     * follow the same order as the constructor, and each is passed straight through.
     */
    public static SettingsTherapyPageViewModel newInstance(DispatcherProvider dispatcherProvider, ViewModelScope viewModelScope, GlucoseConcentrationFormatter glucoseConcentrationFormatter, GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore, CarbsMeasurementStore carbsMeasurementStore, CarbsUnitFormatter carbsUnitFormatter, DestinationArgsProvider<SettingsFragment.Args> destinationArgsProvider, DiabetesTypeFormatter diabetesTypeFormatter, HbA1cMeasurementStore hbA1cMeasurementStore, HbA1cUnitFormatter hbA1cUnitFormatter, HeightFormatter heightFormatter, HeightMeasurementStore heightMeasurementStore, InsulinTherapyTypeFormatter insulinTherapyTypeFormatter, IsBasalRateSettingVisibleUseCase isBasalRateSettingVisibleUseCase, ResourceProvider resourceProvider, UserTherapyStore userTherapyStore, WeightMeasurementStore weightMeasurementStore, WeightFormatter weightFormatter, YearFormatter yearFormatter, ProStore proStore, UserProfileStore userProfileStore, GenderFormatter genderFormatter, EnabledFeatureProvider enabledFeatureProvider, GetHypoSettingsInfoUseCase getHypoSettingsInfoUseCase, GetActiveBgUnitRestrictionUseCase getActiveBgUnitRestrictionUseCase) {
        return new SettingsTherapyPageViewModel(dispatcherProvider, viewModelScope, glucoseConcentrationFormatter, glucoseConcentrationMeasurementStore, carbsMeasurementStore, carbsUnitFormatter, destinationArgsProvider, diabetesTypeFormatter, hbA1cMeasurementStore, hbA1cUnitFormatter, heightFormatter, heightMeasurementStore, insulinTherapyTypeFormatter, isBasalRateSettingVisibleUseCase, resourceProvider, userTherapyStore, weightMeasurementStore, weightFormatter, yearFormatter, proStore, userProfileStore, genderFormatter, enabledFeatureProvider, getHypoSettingsInfoUseCase, getActiveBgUnitRestrictionUseCase);
    }

    @Override
    public SettingsTherapyPageViewModel get() {
        // Reads all twenty-five providers once, in parameter order, and builds a new view model on
        // every call. If any provider throws, those before it have already been queried and no
        // view model is returned. The DestinationArgsProvider cast checks only the raw type,
        // because generics are erased at runtime. As a result, a provider for another
        // destination's arguments would pass the cast.
        return newInstance((DispatcherProvider) this.dispatcherProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get(), (GlucoseConcentrationFormatter) this.glucoseConcentrationFormatterProvider.get(), (GlucoseConcentrationMeasurementStore) this.glucoseConcentrationMeasurementStoreProvider.get(), (CarbsMeasurementStore) this.carbsMeasurementStoreProvider.get(), (CarbsUnitFormatter) this.carbsUnitFormatterProvider.get(), (DestinationArgsProvider) this.destinationArgsProvider.get(), (DiabetesTypeFormatter) this.diabetesTypeFormatterProvider.get(), (HbA1cMeasurementStore) this.hbA1cMeasurementStoreProvider.get(), (HbA1cUnitFormatter) this.hbA1cUnitFormatterProvider.get(), (HeightFormatter) this.heightFormatterProvider.get(), (HeightMeasurementStore) this.heightMeasurementStoreProvider.get(), (InsulinTherapyTypeFormatter) this.insulinTherapyTypeFormatterProvider.get(), (IsBasalRateSettingVisibleUseCase) this.isBasalRateSettingVisibleProvider.get(), (ResourceProvider) this.resourceProvider.get(), (UserTherapyStore) this.userTherapyStoreProvider.get(), (WeightMeasurementStore) this.weightMeasurementStoreProvider.get(), (WeightFormatter) this.weightFormatterProvider.get(), (YearFormatter) this.yearFormatterProvider.get(), (ProStore) this.proStoreProvider.get(), (UserProfileStore) this.userProfileStoreProvider.get(), (GenderFormatter) this.genderFormatterProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (GetHypoSettingsInfoUseCase) this.getHypoSettingsInfoProvider.get(), (GetActiveBgUnitRestrictionUseCase) this.getActiveBgUnitRestrictionProvider.get());
    }
}
