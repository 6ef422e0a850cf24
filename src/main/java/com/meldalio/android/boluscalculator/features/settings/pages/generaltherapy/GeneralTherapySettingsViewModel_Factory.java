/*
 * Builds the settings view model for the general therapy page from six providers. These supply the
 * repository, the coroutine dispatcher source, the page validator, the settings formatter, the
 * carb ratio helper and the shared settings flow state holder. create() only stores the providers.
 * Each get() pulls a value from all six in one fixed order and calls newInstance(), which runs the
 * view-model constructor. Whether two view models share a dependency, such as the flow state
 * holder, depends only on what that provider returns.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The six provider fields are raw types. Type checking therefore happens only through the casts in
 * get(), not at compile time.
 */
public final class GeneralTherapySettingsViewModel_Factory implements Factory {
    private final Provider bolusCalculatorSettingsFormatterProvider;
    private final Provider bolusSettingsRepositoryProvider;
    private final Provider carbRatioHelperProvider;
    private final Provider dispatcherProvider;
    private final Provider pageValidatorProvider;
    private final Provider settingsFlowStateHolderProvider;

    /**
     * Parameter order is repository, dispatcher, validator, formatter, carb ratio helper, state
     * holder. The fields are declared in another order, so the assignments below are the only
     * place that links each position to a field.
     */
    private GeneralTherapySettingsViewModel_Factory(Provider<BolusSettingsRepository> provider, Provider<DispatcherProvider> provider2, Provider<BolusSettingsPageValidator> provider3, Provider<BolusCalculatorSettingsFormatter> provider4, Provider<CarbRatioHelper> provider5, Provider<SettingsFlowStateHolder> provider6) {
        this.bolusSettingsRepositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.pageValidatorProvider = provider3;
        this.bolusCalculatorSettingsFormatterProvider = provider4;
        this.carbRatioHelperProvider = provider5;
        this.settingsFlowStateHolderProvider = provider6;
    }

    @Override
    public GeneralTherapySettingsViewModel get() {
        // Every call reads all six providers, even when some values are already held elsewhere,
        // and builds a new view model. The casts must match the newInstance() signature position
        // by position.
        return newInstance((BolusSettingsRepository) this.bolusSettingsRepositoryProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (BolusSettingsPageValidator) this.pageValidatorProvider.get(), (BolusCalculatorSettingsFormatter) this.bolusCalculatorSettingsFormatterProvider.get(), (CarbRatioHelper) this.carbRatioHelperProvider.get(), (SettingsFlowStateHolder) this.settingsFlowStateHolderProvider.get());
    }

    public static GeneralTherapySettingsViewModel_Factory create(Provider<BolusSettingsRepository> provider, Provider<DispatcherProvider> provider2, Provider<BolusSettingsPageValidator> provider3, Provider<BolusCalculatorSettingsFormatter> provider4, Provider<CarbRatioHelper> provider5, Provider<SettingsFlowStateHolder> provider6) {
        return new GeneralTherapySettingsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Forwards its arguments unchanged to the constructor and can be used to build a view model
     * without any providers.
     */
    public static GeneralTherapySettingsViewModel newInstance(BolusSettingsRepository bolusSettingsRepository, DispatcherProvider dispatcherProvider, BolusSettingsPageValidator bolusSettingsPageValidator, BolusCalculatorSettingsFormatter bolusCalculatorSettingsFormatter, CarbRatioHelper carbRatioHelper, SettingsFlowStateHolder settingsFlowStateHolder) {
        return new GeneralTherapySettingsViewModel(bolusSettingsRepository, dispatcherProvider, bolusSettingsPageValidator, bolusCalculatorSettingsFormatter, carbRatioHelper, settingsFlowStateHolder);
    }
}
