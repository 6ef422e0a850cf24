/*
 * Supplies MapLogEntryObservationToListItemUseCase instances through a Dagger Factory. get pulls a
 * NutritionPatternDateFormatter from the stored provider and hands it to newInstance, which builds
 * the use case. create is the only way to build the factory, because the constructor is private.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapLogEntryObservationToListItemUseCase_Factory implements Factory<MapLogEntryObservationToListItemUseCase> {
    private final Provider<NutritionPatternDateFormatter> nutritionPatternDateFormatterProvider;

    private MapLogEntryObservationToListItemUseCase_Factory(Provider<NutritionPatternDateFormatter> provider) {
        this.nutritionPatternDateFormatterProvider = provider;
    }

    public static MapLogEntryObservationToListItemUseCase_Factory create(Provider<NutritionPatternDateFormatter> provider) {
        return new MapLogEntryObservationToListItemUseCase_Factory(provider);
    }

    public static MapLogEntryObservationToListItemUseCase newInstance(NutritionPatternDateFormatter nutritionPatternDateFormatter) {
        return new MapLogEntryObservationToListItemUseCase(nutritionPatternDateFormatter);
    }

    @Override
    public MapLogEntryObservationToListItemUseCase get() {
        // The formatter is resolved on each call, so whether instances share a formatter depends
        // on the provider.
        return newInstance(this.nutritionPatternDateFormatterProvider.get());
    }
}
