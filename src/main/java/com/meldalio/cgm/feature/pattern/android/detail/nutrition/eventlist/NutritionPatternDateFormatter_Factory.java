/*
 * Supplies NutritionPatternDateFormatter instances through a Dagger Factory. get pulls a
 * TimeFormatter from the stored provider and passes it to newInstance, which calls the formatter's
 * constructor.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist;

import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NutritionPatternDateFormatter_Factory implements Factory<NutritionPatternDateFormatter> {
    private final Provider<TimeFormatter> timeFormatterProvider;

    private NutritionPatternDateFormatter_Factory(Provider<TimeFormatter> provider) {
        this.timeFormatterProvider = provider;
    }

    public static NutritionPatternDateFormatter_Factory create(Provider<TimeFormatter> provider) {
        return new NutritionPatternDateFormatter_Factory(provider);
    }

    public static NutritionPatternDateFormatter newInstance(TimeFormatter timeFormatter) {
        return new NutritionPatternDateFormatter(timeFormatter);
    }

    @Override
    public NutritionPatternDateFormatter get() {
        // The TimeFormatter is fetched on each get call, so whether instances share it depends on
        // the provider's scope.
        return newInstance(this.timeFormatterProvider.get());
    }
}
