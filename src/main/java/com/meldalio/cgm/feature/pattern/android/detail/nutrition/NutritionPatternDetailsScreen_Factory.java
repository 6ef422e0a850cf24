/*
 * Dagger factory for NutritionPatternDetailsScreen. create captures a view model provider, and get
 * resolves it and builds the screen around the result through newInstance.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import dagger.internal.Provider;

public final class NutritionPatternDetailsScreen_Factory implements dagger.internal.Factory<NutritionPatternDetailsScreen> {
    private final Provider<NutritionPatternDetailsViewModel> viewModelProvider;

    private NutritionPatternDetailsScreen_Factory(Provider<NutritionPatternDetailsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static NutritionPatternDetailsScreen_Factory create(
            Provider<NutritionPatternDetailsViewModel> viewModelProvider
    ) {
        return new NutritionPatternDetailsScreen_Factory(viewModelProvider);
    }

    public static NutritionPatternDetailsScreen newInstance(NutritionPatternDetailsViewModel viewModel) {
        return new NutritionPatternDetailsScreen(viewModel);
    }

    /**
     * Builds a new screen on every call; whether the view model is shared depends on the provider.
     */
    @Override
    public NutritionPatternDetailsScreen get() {
        return newInstance(viewModelProvider.get());
    }
}
